/*
 * Loads an Image into an ImageView at the view's own width, and waits for the first layout pass if
 * the view has not been measured yet. The placeholder carries a 100-pixel-wide variant of the same
 * URL. It draws a bundled vector drawable, or a transparent colour if that drawable cannot be
 * resolved.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.DrawableLoadState
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

fun ImageView.loadImage(image: Image, imageLoader: ImageLoader) {
    // A width of zero means layout has not run yet. The listener removes itself before retrying so
    // it fires only once, and the retry checks the width again.
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                loadImage(image, imageLoader)
            }
        })
    } else {

        val imageLoadUrl = image.url.transform(width, image.sizingMethod)
        val defaultImageUrl = image.url.transform(100, image.sizingMethod)

        val placeholderImage = ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced_vv)
            ?.let { DrawableLoadState(it, defaultImageUrl) }
            ?: ColorResLoadState(context, android.R.color.transparent, defaultImageUrl)


        imageLoader.loadImage(
            this,
            imageLoadUrl,
            placeholderImage
        )
    }
}
