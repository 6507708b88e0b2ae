/*
 * Parcelable Badge that pairs its style with a required, immutable text value.
 */
package uk.co.quarator.rubik.content.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryBadge(
    override val style: String,
    val text: String,
) : Badge, Parcelable
