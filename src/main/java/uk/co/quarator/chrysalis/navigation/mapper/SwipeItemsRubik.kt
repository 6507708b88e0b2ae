package uk.co.quarator.chrysalis.navigation.mapper

import uk.co.quarator.chrysalis.abl.rubikdomain.SwipePresentation
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableItemRubik
import uk.co.quarator.rubik.content.link.Link

/**
 * The items of the swipeable group the presentation belongs to; null when none was given or none
 * has its group id.
 */
fun swipeableItemsFor(contents: List<SwipeableContentRubik>?, presentation: SwipePresentation): List<SwipeableItemRubik>? =
    contents?.firstOrNull { it.groupId == presentation.swipeableGroupId }?.swipeableItemsRubik

/**
 * -1 when the presentation's item is not among the items.
 */
fun indexOfSwipePresentation(items: List<SwipeableItemRubik>, presentation: SwipePresentation): Int =
    items.indexOfFirst { it.swipeItemId == presentation.swipeItemId }

/**
 * The label from the first tracker of the item's first tracked event, or an empty string.
 */
fun SwipeableItemRubik.swipeActionValue(label: String): String =
    trackedEvents?.firstOrNull()?.trackers?.firstOrNull()?.payloads?.get(label).orEmpty()

/**
 * The label from the first tracker of the first renderer link, or an empty string.
 */
fun List<Link>.rendererActionValue(label: String): String =
    firstOrNull()?.payloads?.firstOrNull()?.payloads?.get(label).orEmpty()
