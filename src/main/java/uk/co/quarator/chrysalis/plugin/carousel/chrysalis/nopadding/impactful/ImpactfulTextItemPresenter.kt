/*
 * Picks one trailing indicator per card in priority order: live badge, then video badge, then
 * timestamp. Every branch sets all three indicators, so a reused view never keeps one left over
 * from an earlier model. For example, a card with both a live badge and a video badge shows only
 * the live badge. An audio badge falls through to the timestamp branch.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.rubiktime.CurrentTime

class ImpactfulTextItemPresenter(
    private val view: ImpactfulTextItemView,
    private val currentTime: CurrentTime = CurrentTime.System
) {
    fun render(model: NoPaddingCarouselItem.ImpactfulTextCarouselItem) {

        view.setTitle(model.title)

        when {
            model.liveBadge != null -> {
                view.hideTimeStamp()
                view.hideMediaBadges()
                view.showLiveBadge(model.liveBadge.text)
            }

            model.mediaBadge != null && model.mediaBadge is MediaBadge.VideoBadge -> {
                view.showVideoMediaBadge(model.mediaBadge)
                view.hideTimeStamp()
                view.hideLiveBadge()
            }

            else -> {

                view.hideLiveBadge()
                view.hideMediaBadges()
                model.updated.toTimestamp(currentTime)?.let {
                    view.showTimeStamp(it)
                } ?: view.hideTimeStamp()
            }
        }
    }
}
