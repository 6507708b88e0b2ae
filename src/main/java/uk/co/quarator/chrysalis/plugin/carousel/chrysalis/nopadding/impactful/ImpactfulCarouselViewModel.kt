package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * View model for Impactful Carousel
 */
data class ImpactfulCarouselViewModel(
    val items: List<NoPaddingCarouselItem.ImpactfulTextCarouselItem>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel()
