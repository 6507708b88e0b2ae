/*
 * Parcelable text label whose link is optional and defaults to null when omitted.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class Topic(
    val text: String,
    val link: Link? = null,
) : Parcelable
