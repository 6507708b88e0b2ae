/*
 * Parcelable Content header whose text is required; link defaults to null, but subtitle must be
 * passed even when null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class CollectionHeader(
    val text: String,
    val link: Link? = null,
    val subtitle: String?,
) : Content, Parcelable
