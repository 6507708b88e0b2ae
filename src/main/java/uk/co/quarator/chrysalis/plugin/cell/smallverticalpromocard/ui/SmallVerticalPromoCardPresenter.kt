/*
 * Turns one view model into a fixed series of view calls, in which every optional field either
 * shows its part or hides or resets it, so a reused view keeps nothing from the previous model.
 * The content description is cleared before the media badge may set it again, and the read state
 * is applied last.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui

import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.SmallVerticalPromoCardViewModel

class SmallVerticalPromoCardPresenter(val view: SmallVerticalPromoCardView) {

    fun render(model: SmallVerticalPromoCardViewModel) {
        view.setTitle(model.title)

        model.image?.let {
            view.setImage(it, model.imageSizingMethod)
        } ?: view.resetImage()

        model.liveBadge?.let {
            view.addLiveBadge(it.text)
        } ?: view.hideLiveBadge()

        model.updated?.let {
            view.showUpdated(it)
        } ?: view.hideUpdated()

        // Cleared for every card; only a media card sets it again.
        view.resetContentDescription()
        model.mediaBadge?.let {
            view.showMediaBadge(it)

            // A null accessible duration becomes an empty string, so the description is still set,
            // just without a duration.
            when (it) {
                is MediaBadge.AudioBadge -> view.setAudioContentDescription(
                    model.title,
                    it.accessibleDuration.orEmpty()
                )

                is MediaBadge.VideoBadge -> view.setVideoContentDescription(
                    model.title,
                    it.accessibleDuration.orEmpty()
                )
            }

            // A badge with no text is hidden right after being shown. For example, a video badge
            // without text leaves no badge on screen, but its video description stays set.
            it.text?.let { view.setMediaBadgeText(it) } ?: view.hideMediaBadge()
        } ?: view.hideMediaBadge()

        view.setRead(model.isRead)
    }
}
