/*
 * Immutable cell model for a small vertical carousel: the card items shown in its nested list,
 * plus the tracked events that its gestures report.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class SmallVerticalCarouselViewModel(
    val data: List<NoPaddingCarouselItem.SmallVerticalViewModelItem>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel()
