/*
 * Builds directions for a swipe presentation from the swipeable contents supplied to map. It picks
 * the items belonging to this presentation, gathers their URIs and locates the current item.
 * Directions are produced only when that item carries a shareable single-renderer presentation;
 * otherwise, or when no items are found, the result is null.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipePresentation
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation

@DirectionsDSL
class SwipePresentationMapper(
    val block: (contentUris: Array<String>, selectedItemIndex: Int, actionType: String, actionName: String) -> NavDirections
) : PresentationToDirectionMapper {

    override fun map(
        link: Link,
        swipeableRubikContents: List<SwipeableContentRubik>?
    ): NavDirections? {
        return with(link.destination.presentation as SwipePresentation) {
            val swipeableItems = swipeableItemsFor(swipeableRubikContents, this)
            // with is inline, so this return leaves map itself with null.
            if (swipeableItems == null) return null
            val uris = swipeableItems.map { it.link.destination.uri }.toTypedArray()
            val currentIndex = indexOfSwipePresentation(swipeableItems, this)
            val currentSwipeItem = swipeableItems.getOrNull(currentIndex)
            val currentPresentation = currentSwipeItem?.link?.destination?.presentation
            // A non-single-renderer presentation, a missing item or an index outside
            // swipeableItems (getOrNull then gives null) all end up as false here, making map
            // return null.
            val canShareItem = (currentPresentation as? SingleRendererPresentation)?.canShare ?: false
            if (canShareItem) {
                currentSwipeItem?.run {
                    block(
                        uris,
                        currentIndex,
                        this.swipeActionValue("action_type"),
                        this.swipeActionValue("action_name")
                    )
                }
            } else {
                null
            }
        }
    }
}
