/*
 * Pushes a HighlightedPromoCardViewModel into its view, formatting the timestamp against the
 * injected clock, so tests can fix the time.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Shows the title, the timestamp when it formats, and at most one badge.
 */
class HighlightedPromoCardPresenter(
    private val currentTime: CurrentTime,
    private val view: HighlightedPromoCardView
) {
    fun render(model: HighlightedPromoCardViewModel) {
        view.setTitle(model.title)
        // A null result means the timestamp could not be formatted, and the view hides it.
        model.lastUpdated.toTimestamp(currentTime)?.let { view.setTimeStamp(it) } ?: view.hideTimeStamp()
        // Each branch shows one badge and hides the other, so a reused view never keeps a badge
        // from an earlier model.
        when (val badge = model.highlightedBadge) {
            is Breaking -> view.showBreakingBadge(badge.text).also { view.hideLiveBadge() }
            is Live -> view.showLiveBadge(badge.text).also { view.hideBreakingBadge() }
            null -> view.hideBreakingBadge().also { view.hideLiveBadge() }
        }
    }
}
