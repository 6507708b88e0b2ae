/*
 * Turns a card model into calls on the view: title first, then rank or hide, then a timestamp
 * formatted against the given clock, then read state.
 */
package uk.co.quarator.chrysalis.plugin.cell.mostread.ui

import uk.co.quarator.chrysalis.plugin.cell.mostread.model.MostReadPromoCardViewModel
import uk.co.quarator.rubik.rubiktime.CurrentTime

internal class MostReadPresenter(val currentTime: CurrentTime, val view: MostReadPromoCardView) {

    fun render(model: MostReadPromoCardViewModel) {
        view.setTitle(model.title)
        model.rank?.let {
            view.setRank(it)
        } ?: run {
            view.hideRank()
        }
        view.setLastUpdatedTimeStamp(model.lastUpdated.toTimestamp(currentTime))
        view.setRead(model.isRead)
    }
}
