/*
 * Parcelable Content value that pairs required text with an optional Link defaulting to null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class RelatedTopic(
    val text: String,
    val link: Link? = null
) : Content, Parcelable
