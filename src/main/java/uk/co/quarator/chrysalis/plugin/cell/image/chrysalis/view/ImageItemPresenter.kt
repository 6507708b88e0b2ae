/*
 * Copies one image cell's view model onto an ImageItemView and finishes by loading the image; the
 * caption is hidden when null, otherwise set and then shown.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.view

import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ImageCellViewModel

internal class ImageItemPresenter(private val itemView: ImageItemView) {

    fun bind(image: ImageCellViewModel) {
        // A null click intent or badge text skips its setter call rather than passing null
        // through.
        image.clickIntent?.let { itemView.setClick(it) }

        if (image.caption == null) {
            itemView.hideCaption()
        } else {
            itemView.setCaptionText(image.caption)
            itemView.showCaption()
        }
        itemView.setAltText(image.altText)
        itemView.setBadgeVisibility(image.badge.visibility)
        image.badge.text?.let { itemView.setBadgeText(it) }
        itemView.loadImage(image.image.url, image.sizingMethod, image.dimensionRatio)
    }
}
