/*
 * Turns a LargePromoCardViewModel into a fixed sequence of calls on a LargePromoCardView, deciding
 * which image, badges, timestamp and accessibility description appear. render resets the view
 * first, then sets the title, image and media badge, then the breaking badge and either the live
 * badge or the timestamp.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui

import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.BreakingBadge
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated

class LargePromoCardPresenter(private val currentTime: CurrentTime, private val view: LargePromoCardView) {

    fun render(model: LargePromoCardViewModel) {
        model.apply {
            // Reset must run first. Later steps only show what the model contains, so parts hidden
            // or cleared here stay that way when the model lacks them.
            view.resetView()
            view.setTitle(title)
            showImage(image, imageSizingMethod)
            updateMediaBadge(mediaBadge, title)
            updateBadges(breakingBadge, liveBadge, lastUpdated)
        }
    }

    private fun showImage(image: Image?, sizingMethod: ImageSizingMethod) {
        if (image != null) {
            view.setImage(image, sizingMethod)
        } else {
            view.resetImage()
        }
    }

    private fun updateMediaBadge(mediaBadge: MediaBadge?, title: String) {
        if (mediaBadge != null) {
            view.showMediaBadge(mediaBadge)
            describeMedia(mediaBadge, title)
        } else {
            view.hideMediaBadge()
        }
    }

    /**
     * The breaking badge is shown on its own terms, but the live badge and the timestamp exclude
     * each other. For example, a model with both a live badge and lastUpdated shows the live badge
     * and leaves the timestamp hidden by resetView.
     */
    private fun updateBadges(
        breakingBadge: BreakingBadge?,
        liveBadge: LiveBadge?,
        lastUpdated: LastUpdated
    ) {
        breakingBadge?.let { view.showBreakingBadge(it.text) }
        if (liveBadge != null) {
            view.showLiveBadge(liveBadge.text)
        } else {
            updateTimeStamp(lastUpdated)
        }
    }

    private fun describeMedia(
        mediaBadge: MediaBadge,
        title: String
    ) {
        // A badge of any other type leaves the description null, as resetView set it. A missing
        // accessible duration is passed as an empty string.
        when (mediaBadge) {
            is MediaBadge.VideoBadge -> {
                view.setVideoContentDescription(title, mediaBadge.accessibleDuration.orEmpty())
            }
            is MediaBadge.AudioBadge -> {
                view.setAudioContentDescription(title, mediaBadge.accessibleDuration.orEmpty())
            }
        }
    }

    private fun updateTimeStamp(lastUpdated: LastUpdated) {
        // When toTimestamp yields null, hideTimeStamp runs instead.
        lastUpdated.toTimestamp(currentTime = currentTime)?.let {
            view.showTimeStamp(it)
        } ?: view.hideTimeStamp()
    }
}
