/*
 * Loads a cell Image into an ImageView at a URL sized to the view's current width, waiting for
 * layout first when the width is still unknown.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import android.view.View
import android.widget.ImageView
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

internal fun ImageView.loadImage(
    image: Image,
    imageSizingMethod: ImageSizingMethod,
    imageLoader: ImageLoader?
) {
    // A zero width means the view has not been laid out yet. A listener retries after layout and
    // removes itself first, so each attempt fires only once. If the width is still zero, another
    // listener is added.
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                loadImage(image, imageSizingMethod, imageLoader)
            }
        })
        return
    }

    val imageUrl = image.url.transform(width, imageSizingMethod)
    // A second URL, transformed for width 100, goes into the load state alongside a transparent
    // colour. With a null loader, no request is made.
    val defaultImageUrl = image.url.transform(100, imageSizingMethod)

    imageLoader?.loadImage(
        this,
        imageUrl,
        ColorResLoadState(
            context,
            android.R.color.transparent,
            defaultImageUrl
        ),
        ImageLoader.Crop.None
    )
}
