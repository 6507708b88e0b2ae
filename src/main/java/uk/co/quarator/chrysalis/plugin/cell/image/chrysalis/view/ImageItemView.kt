/*
 * View contract driven by ImageItemPresenter: setters for click, caption, alt text and badge,
 * explicit caption show and hide, and an image load taking sizing method and ratio.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.view

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

interface ImageItemView {
    fun setClick(intent: PluginItemEvent.ItemClickEvent)
    fun setCaptionText(text: String?)
    fun setBadgeVisibility(visibility: Int)
    fun setBadgeText(badgeText: String)
    fun hideCaption()
    fun showCaption()
    fun setAltText(altText: String?)
    fun loadImage(url: String, sizingMethod: ImageSizingMethod, dimensionRatio: String)
}
