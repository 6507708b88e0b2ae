/*
 * Turns a SquareTextOverImageItem into view calls. It always sets the title, then either loads the
 * image or hides the overlay when there is none. The loader is null until setImageLoader is
 * called.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

internal class GridItemPromoCardPresenter(private val view: GridItemPromoCardView) {
    private var imageLoader: ImageLoader? = null

    /**
     * Maps the shared item image to the cell model image, with the third argument fixed to false.
     */
    private fun uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image.toCellImage() = Image(
        url,
        aspectRatio,
        false,
        altText
    )

    fun render(viewModel: SquareTextOverImageItem) {
        view.setTitle(viewModel.text)
        viewModel.image?.let { view.setImage(it.toCellImage(), it.sizingMethod, imageLoader) } ?: view.hideOverlay()
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }
}
