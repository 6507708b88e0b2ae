/*
 * A Presentation naming a swipe group and item by id; @Parcelize generates its Parcelable
 * implementation.
 */
package uk.co.quarator.chrysalis.abl.rubikdomain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.presentation.Presentation

@Parcelize
data class SwipePresentation(
    val swipeableGroupId: String,
    val swipeItemId: String,
): Presentation, Parcelable
