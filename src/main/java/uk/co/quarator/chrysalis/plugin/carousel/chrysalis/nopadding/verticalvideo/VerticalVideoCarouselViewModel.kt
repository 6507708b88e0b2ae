/*
 * Immutable cell model carrying the carousel's video items and the tracked events that the view
 * holder searches by name on tap and scroll.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class VerticalVideoCarouselViewModel(
    val items: List<NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel()
