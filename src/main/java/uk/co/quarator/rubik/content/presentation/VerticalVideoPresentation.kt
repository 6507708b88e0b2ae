/*
 * Presentation value storing the focused item index; no range is checked here.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerticalVideoPresentation(
    val focusedItemIndex: Int
) : Parcelable, Presentation
