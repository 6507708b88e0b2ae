/*
 * Converts promo cards into the onward-journey carousel's view model. Each card becomes one item
 * holding its destination URI, its text and a click event that opens that destination as an inline
 * link. A null tracked-event list becomes an empty one, so the model never holds null.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

fun List<PromoCard>.toOnwardJourneyCarouselItem(trackedEvents: List<TrackedEvent>?) = CarouselViewModel(
    data = map { NoPaddingCarouselItem.OnwardJourneyCarouselItem(it.link.destination.uri, it.text, createItemClickEvent(it.link.destination)) },
    trackedEvents = trackedEvents.orEmpty()
)

private fun createItemClickEvent(destination: Destination) =
    PluginItemEvent.ItemClickEvent(
        Action.INLINE_LINK,
        Link(destination, emptyList())
    )
