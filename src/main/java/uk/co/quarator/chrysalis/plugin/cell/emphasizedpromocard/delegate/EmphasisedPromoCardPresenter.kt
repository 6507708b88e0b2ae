/*
 * Pushes an EmphasisedPromoCardViewModel into an EmphasisedPromoCardView in one bind call, with no
 * state of its own beyond the clock and the view. It sets the title, read state, time text and
 * image, then picks the top badge, then the bottom media badge and the accessibility description.
 * The time text is formatted against the injected CurrentTime when bind is called.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBottomBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedTopBadge
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated

class EmphasisedPromoCardPresenter(
    private val currentTime: CurrentTime,
    private val view: EmphasisedPromoCardView
) {

    fun bind(model: EmphasisedPromoCardViewModel) {
        // toTimestamp may give null; in that case the time text is not set.
        val timestamp: String? = model.lastUpdated.formatLastUpdated()

        view.setTitle(model.title)
        view.setRead(model.isRead)
        // A live card gets empty time text, and any timestamp is ignored.
        if (model.isLive) {
            view.setTimeAgo("")
        } else if (timestamp != null) {
            view.setTimeAgo(timestamp)
        }
        // The image is set only when the model has one.
        model.image?.run { view.setImage(this, model.imageSizingMethod) }

        // Each of the three branches sets both the ordered and the live badge, so one bind fully
        // decides both.
        when (val topBadge = model.badges.topBadge) {
            is EmphasizedTopBadge.OrderedBadge -> {
                view.showOrderedBadge(topBadge.title)
                view.hideLiveBadge()
            }
            is EmphasizedTopBadge.LiveBadge -> {
                view.hideOrderedBadge()
                view.showLiveBadge(topBadge.title)
            }
            null -> {
                view.hideOrderedBadge()
                view.hideLiveBadge()
            }
        }

        // Cleared for every card; only a media card sets it again.
        view.resetContentDescription()
        // A null bottom badge falls to else, which hides the whole badge.
        when (val bottomBadge = model.badges.bottomBadge) {
            is EmphasizedBottomBadge -> {
                view.showBottomBadge()
                when (bottomBadge) {
                    is EmphasizedBottomBadge.Video -> view.setVideoContentDescription(model.title, bottomBadge.accessibleDuration ?: "")
                    is EmphasizedBottomBadge.Audio -> view.setAudioContentDescription(model.title, bottomBadge.accessibleDuration ?: "")
                }
                // With text the badge shows that text, without it the text part is hidden, while
                // the badge itself stays shown.
                bottomBadge.text?.run { view.showBottomBadge(this) } ?: view.hideBottomBadgeText()
                view.setBottomBadgeIcon(bottomBadge.icon)
            }
            else -> view.hideBottomBadge()
        }
    }

    /**
     * Uses the CurrentTime passed to the presenter, so results depend on the time of the bind.
     */
    private fun LastUpdated.formatLastUpdated(): String? = toTimestamp(currentTime)
}
