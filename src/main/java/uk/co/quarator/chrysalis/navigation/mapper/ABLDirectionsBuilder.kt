/*
 * Resolves navigation directions for one ABL Destination by letting a DSL block register one
 * lambda per presentation kind. Each registration checks destination.presentation and, on a type
 * match, stores a lazy NavDirectionsProvider that calls the lambda only when provide() runs. Every
 * method writes the same navDirectionsProvider field, so the last matching registration wins, and
 * a presentation that no called method matches leaves it null. The multiple-renderer and swipe
 * providers can themselves yield null when sharing is off. Swipe pages come from
 * swipeableContents, matched on extrasId.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.mapping.isExternal
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.CoverPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.MultipleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation

@DirectionsDSL
class ABLDirectionsBuilder(
    private val destination: Destination,
    private val swipeableContents: List<ResponseExtra>? = null
) : DirectionsBuilder {
    /**
     * Stays null until a registration matches; mapABLDestination reads it after running the DSL
     * block and calls provide() at that point.
     */
    var navDirectionsProvider: NavDirectionsProvider? = null

    override fun dailyBriefing(block: (String) -> NavDirections) {
        // Only cover presentations map to the daily briefing, and the block receives the
        // destination's url.
        if (destination.presentation is CoverPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                block(destination.url)
            }
        }
    }

    override fun gallery(block: (String) -> NavDirections) {
        val presentation = destination.presentation
        if (presentation is GalleryPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                block(presentation.itemId)
            }
        }
    }

    override fun multipleRenderer(block: (Array<String>, Int, String, String) -> NavDirections) {
        val presentation = destination.presentation
        if (presentation is MultipleRendererPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                // Each page is the first destination url of a renderer link, and links with no
                // destination are skipped. For example, urls [a, b, c] with destination url b give
                // selectedPage 1. A url not in the list makes indexOfFirst return -1, which is
                // coerced to 0, so the first page is selected.
                val selectedPageUrl = destination.url
                val pages = presentation.rendererLinks.mapNotNull {
                    it.destinations.firstOrNull()?.url
                }.toTypedArray()
                val selectedPage = pages.indexOfFirst { it == selectedPageUrl }.coerceAtLeast(0)

                // A non-shareable presentation makes the provider return null, so no directions
                // result at all. The tracker values come from the first renderer link's first
                // tracker payload.
                if (presentation.canShare) {
                    block(
                        pages, selectedPage,
                        findRendererTrackerValue(presentation.rendererLinks, "action_type"),
                        findRendererTrackerValue(presentation.rendererLinks, "action_name")
                    )
                } else null
            }
        }
    }

    override fun singleRenderer(block: (String, Boolean) -> NavDirections) {
        val presentation = destination.presentation
        if (presentation is SingleRendererPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                block(destination.url, presentation.canShare)
            }
        }
    }

    override fun swipeRenderer(block: (Array<String>, Int, String, String) -> NavDirections) {
        val presentation = destination.presentation
        if (presentation is SwipePresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                // Pages are the first destination url of each swipe item, and items without a url
                // are skipped.
                val swipeableItems = findSwipeItems(presentation)
                val selectedSwipeItem = indexOfSwipeItem(swipeableItems, presentation)
                val pages = mutableListOf<String>()
                swipeableItems?.forEach { item ->
                    item.link.destinations.firstOrNull()?.url?.let { pages.add(it) }
                }
                // selectedSwipeItem is -1 when the item is not found, and then getOrNull gives
                // null. A null item list also gives null here. In both cases canShare ends up
                // false and the provider returns null.
                val swipeItem = swipeableItems?.getOrNull(selectedSwipeItem)
                // Sharing is read from the selected item's first destination only when that
                // destination's presentation is a SingleRendererPresentation; any other
                // presentation counts as false.
                val canShare = swipeItem?.let { item ->
                    val singleRendererPresentation =
                        item.link.destinations.firstOrNull()?.presentation as? SingleRendererPresentation
                    singleRendererPresentation?.canShare
                } ?: false
                if (canShare) {
                    block(
                        pages.toTypedArray(),
                        selectedSwipeItem,
                        findSwipeTrackerValue(swipeItem, "action_type"),
                        findSwipeTrackerValue(swipeItem, "action_name")
                    )
                } else null
            }
        }
    }

    override fun verticalVideo(block: (String, Int) -> NavDirections) {
        val presentation = destination.presentation
        // The block receives the url and the presentation's focused item index.
        if (presentation is VerticalVideoPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                block(destination.url, presentation.focusedItemIndex)
            }
        }
    }

    override fun video(block: (String) -> NavDirections) {
        if (destination.presentation is VideoPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                block(destination.url)
            }
        }
    }

    override fun web(block: (Boolean, String) -> NavDirections) {
        val presentation = destination.presentation
        if (presentation is WebPresentation) {
            navDirectionsProvider = NavDirectionsProvider {
                // The block receives whether the content source is external, then the url.
                block(presentation.contentSource.isExternal(), destination.url)
            }
        }
    }

    /**
     * Returns the label's value from the first tracker payload of the first renderer link. If any
     * link in that chain is missing, it returns an empty string.
     */
    private fun findRendererTrackerValue(rendererLinks: List<Link>, label: String): String {
        val firstRendererLink = rendererLinks.firstOrNull()
        return firstRendererLink?.trackers?.firstOrNull()?.payload?.get(label).orEmpty()
    }

    /**
     * Same lookup as above, but through the swipe item's first tracked event; a null item also
     * gives an empty string.
     */
    private fun findSwipeTrackerValue(swipeableItem: SwipeItem?, label: String): String =
        swipeableItem?.trackedEvents?.firstOrNull()?.trackers?.firstOrNull()?.payload?.get(label).orEmpty()

    /**
     * Returns null when no extras were supplied. Otherwise it narrows each extra to
     * SwipeableContent and takes the items of the first one whose extrasId equals the
     * presentation's, or null if none does.
     */
    private fun findSwipeItems(presentation: SwipePresentation): List<SwipeItem>? {
        swipeableContents ?: return null
        return swipeableContents
            .map {
                when (it) {
                    is SwipeableContent -> it
                }
            }
            .firstOrNull { it.extrasId == presentation.extrasId }?.items
    }

    // Returns 0 when there are no items and -1 when the presentation's item is not among them.
    private fun indexOfSwipeItem(
        swipeableItems: List<SwipeItem>?,
        presentation: SwipePresentation
    ): Int {
        // For example, items with ids [x, y] and a presentation id of y return 1.
        swipeableItems ?: return 0
        swipeableItems.forEachIndexed { index, swipeItem ->
            if (swipeItem.swipeItemId == presentation.swipeItemId) return index
        }
        return -1
    }
}
