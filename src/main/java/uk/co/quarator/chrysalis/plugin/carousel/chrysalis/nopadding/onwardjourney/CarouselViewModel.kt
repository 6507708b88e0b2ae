/*
 * Cell model for the onward-journey carousel that pairs its card items with the analytics events
 * the carousel may report.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class CarouselViewModel(
    val data: List<NoPaddingCarouselItem.OnwardJourneyCarouselItem>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel()
