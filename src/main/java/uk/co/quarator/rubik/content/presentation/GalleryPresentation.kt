/*
 * A Presentation carrying one item id; as a data class, equality compares that id.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryPresentation(val itemId: String) : Presentation, Parcelable
