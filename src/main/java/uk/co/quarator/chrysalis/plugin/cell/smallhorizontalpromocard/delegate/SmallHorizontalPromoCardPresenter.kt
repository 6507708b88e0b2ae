/*
 * Turns a small horizontal promo card model into calls on SmallHorizontalPromoCardView. Every
 * optional part (time ago, image, live badge, media badge) is either shown from the model or
 * explicitly hidden or reset, so a reused card never keeps stale state. Timestamps are worked out
 * relative to the injected current time.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.util.extractTimestamps
import uk.co.quarator.rubik.rubiktime.CurrentTime

internal class SmallHorizontalPromoCardPresenter(
        private val currentTime: CurrentTime,
        private val view: SmallHorizontalPromoCardView
) {

    fun render(model: SmallHorizontalPromoCardViewModel) {
        view.setTitle(model.title)

        // A null result, whether from a missing lastUpdated or from extractTimestamps, hides the
        // time ago label.
        model.lastUpdated.extractTimestamps(currentTime)?.also {
            view.showTimeAgo(it)
        } ?: view.hideTimeAgo()

        model.image?.also {
            view.setImage(it, model.imageSizingMethod)
        } ?: view.resetImage()

        model.liveBadge?.also {
            view.addLiveBadge(it.text)
        } ?: view.hideLiveBadge()

        // Cleared for every card; only a media card sets it again.
        view.resetContentDescription()
        model.mediaBadge?.also {
            view.showMediaBadge(it)
            // When the badge has no accessible duration, the content description gets an empty
            // duration.
            when (it) {
                is MediaBadge.VideoBadge -> view.setVideoContentDescription(
                        title = model.title,
                        duration = it.accessibleDuration ?: ""
                )
                is MediaBadge.AudioBadge -> view.setAudioContentDescription(
                        title = model.title,
                        duration = it.accessibleDuration ?: ""
                )
            }
        } ?: view.hideMediaBadge()

        view.setRead(model.isRead)
    }
}
