/*
 * Holds the title, cards and tracked events for one carousel cell and tells the list diff when
 * only its cards changed.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

data class TopStoriesMotionCarouselViewModel(
    val title: String,
    val cards: List<Diffable>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel() {
    /**
     * Same title with different cards returns the new cards; a changed title, equal cards or
     * another type returns null.
     */
    override fun getPayload(newDiffable: Diffable): Any? =
        (newDiffable as? TopStoriesMotionCarouselViewModel)?.let { model ->
            model.cards.takeIf { model.title == title }
                ?.takeIf { model.cards != cards }
        }
}
