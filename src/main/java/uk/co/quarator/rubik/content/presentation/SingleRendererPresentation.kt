/*
 * Presentation value holding only a share flag, compared by value.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleRendererPresentation(
    val canShare: Boolean,
) : Parcelable, Presentation
