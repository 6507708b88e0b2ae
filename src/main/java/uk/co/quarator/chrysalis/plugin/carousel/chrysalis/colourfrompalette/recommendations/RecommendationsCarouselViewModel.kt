/*
 * Describes one recommendations carousel cell. getPayload gives a partial update only when the new
 * model has the same title and different cards, and then it returns the new cards; in any other
 * case it returns null. For example, title "A" with cards [x] followed by "A" with [x, y] yields
 * [x, y], while a changed title yields null. Tracked events are never compared.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations

import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

data class RecommendationsCarouselViewModel(
    val title: String,
    val cards: List<Diffable>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel() {

    override fun getPayload(newDiffable: Diffable): Any? {
        (newDiffable as? RecommendationsCarouselViewModel)?.apply {
            if (title == this@RecommendationsCarouselViewModel.title && cards != this@RecommendationsCarouselViewModel.cards) {
                return cards
            }
        }
        return null
    }
}
