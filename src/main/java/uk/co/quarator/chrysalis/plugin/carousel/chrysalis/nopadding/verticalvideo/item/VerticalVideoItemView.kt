/*
 * Lists the calls VerticalVideoItemPresenter makes to show a card's title, image, top badges and
 * bottom badge; VerticalVideoCarouselItemLayout implements them.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.item

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image

internal interface VerticalVideoItemView {
    fun setTitle(title: String)
    fun loadImage(image: Image)
    fun resetImage()

    fun hideBottomBadge()
    fun showBottomBadge()
    fun setBottomBadgeIcon(@DrawableRes icon: Int)

    fun hideBottomBadgeText()
    fun showBottomBadgeText(text: String, contentDescription: String)

    fun hideOrderedBadge()
    fun showOrderedBadge(text: String)

    fun hideLiveBadge()
    fun showLiveBadge(title: String)
}
