/*
 * Turns one VerticalVideoCarouselViewModelItem into calls on a VerticalVideoItemView and keeps its
 * click event for later navigation. bind must set or clear every part of the card, because a
 * RecyclerView may reuse the same view for another item. onClick uses whatever event the last bind
 * stored.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.item

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.VerticalVideoBottomBadge
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.VerticalVideoTopBadge
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

internal class VerticalVideoItemPresenter(private val view: VerticalVideoItemView, private val navigator: Navigator) {

    private var itemClickEvent: PluginItemEvent.ItemClickEvent? = null

    fun bind(model: NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem) {
        itemClickEvent = model.itemClickEvent
        view.setTitle(model.text)
        // An item without an image gets the placeholder through resetImage.
        model.image?.let { view.loadImage(it) } ?: view.resetImage()

        // Each branch sets both top badges, so at most one of ordered and live is visible; a null
        // badge hides both.
        when (val topBadge = model.badges.topBadge) {
            is VerticalVideoTopBadge.OrderedBadge -> {
                view.showOrderedBadge(topBadge.title)
                view.hideLiveBadge()
            }
            is VerticalVideoTopBadge.LiveBadge -> {
                view.hideOrderedBadge()
                view.showLiveBadge(topBadge.title)
            }

            null -> {
                view.hideOrderedBadge()
                view.hideLiveBadge()
            }
        }

        // Shown only for an item with a bottom badge, and hidden otherwise.
        model.badges.bottomBadge?.let { bottomBadge ->
            view.showBottomBadge()

            // showBottomBadge runs before the text choice below, because it makes the text visible
            // and hideBottomBadgeText must be able to hide it again.
            view.setBottomBadgeIcon(bottomBadge.icon)

            // Video and Audio are handled the same way: null text hides only the text, and a null
            // content description is passed as an empty string.
            when (bottomBadge) {
                is VerticalVideoBottomBadge.Video -> bottomBadge.text?.let {
                    view.showBottomBadgeText(it, bottomBadge.contentDescription ?: "")
                } ?: view.hideBottomBadgeText()
                is VerticalVideoBottomBadge.Audio -> bottomBadge.text?.let {
                    view.showBottomBadgeText(it, bottomBadge.contentDescription ?: "")
                } ?: view.hideBottomBadgeText()
            }
        } ?: view.hideBottomBadge()
    }

    /**
     * Does nothing before the first bind or when the bound item has no click event.
     */
    fun onClick() {
        itemClickEvent?.let {
            navigator.navigateTo(it)
        }
    }
}
