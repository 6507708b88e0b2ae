/*
 * Holds the data for one carousel cell, with a payload that lets a diff update only the cards.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories

import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

data class TopStoriesCarouselViewModel(
    val title: String,
    val cards: List<Diffable>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel() {
    /**
     * Returns the new card list only when the new item is also this type, has an equal title and
     * has cards that are not equal. Otherwise it returns null, for example when the title changed.
     */
    override fun getPayload(newDiffable: Diffable): Any? {
        val newGroup = newDiffable as? TopStoriesCarouselViewModel
        if (newGroup != null && newGroup.title == this.title && newGroup.cards != this.cards) {
            return (newDiffable as TopStoriesCarouselViewModel).cards
        }
        return null
    }
}
