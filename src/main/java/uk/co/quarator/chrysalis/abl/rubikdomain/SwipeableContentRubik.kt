/*
 * Groups the swipeable items that share one group id.
 */
package uk.co.quarator.chrysalis.abl.rubikdomain

data class SwipeableContentRubik(
    val groupId: String,
    val swipeableItemsRubik: List<SwipeableItemRubik>,
)
