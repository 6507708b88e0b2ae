/*
 * Narrow contract the presenter drives, so it can set the title and image or hide the overlay
 * without touching Android views.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader

internal interface GridItemPromoCardView {
    fun setTitle(title: String)
    fun setImage(image: Image, sizingMethod: ImageSizingMethod, imageLoader: ImageLoader?)
    fun hideOverlay()
}
