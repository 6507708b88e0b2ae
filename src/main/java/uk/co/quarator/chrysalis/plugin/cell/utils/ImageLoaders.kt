/*
 * Loads a remote image into an ImageView, with the URL sized to the view's measured width. While
 * the width is still zero, each overload registers a one-shot layout listener that calls the same
 * overload again, so the width check repeats after layout until a width exists. Once a width is
 * known, the URL goes through transform with the sizing method, and the result is passed to the
 * optional ImageLoader with a placeholder load state and a crop mode. A null loader means nothing
 * is loaded.
 */
package uk.co.quarator.chrysalis.plugin.cell.utils

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.model.DrawableLoadState
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

fun ImageView.loadImage(image: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader?) {
    if (this.width == 0) {
        // Width is not known yet; retry once the view has been laid out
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
                // Removing the listener first limits each deferred call to a single retry; without
                // this, the listener would stay attached and reload the image on every later
                // layout pass.
                view.removeOnLayoutChangeListener(this)
                this@loadImage.loadImage(image, imageSizingMethod, imageLoader)
            }
        })
    } else {
        val url = image.url.transform(width, imageSizingMethod)
        // The thumbnail always uses a fixed width of 100 whatever the view size, so a 720-wide
        // view gets a main URL sized to 720 and a thumbnail URL sized to 100.
        val thumbUrl = image.url.transform(100, imageSizingMethod)
        // This is null when the placeholder drawable cannot be resolved; the load call then falls
        // back to a transparent colour state with the same thumbnail URL.
        val imageLoadState =
            ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced)?.let { DrawableLoadState(placeholder = it, thumbnailUrl = thumbUrl) }
        val crop = if (image.circular) ImageLoader.Crop.Circle else ImageLoader.Crop.None
        imageLoader?.loadImage(this,
            url, imageLoadState ?: ColorResLoadState(context, android.R.color.transparent, thumbUrl), crop)
    }
}

/**
 * Unlike the Image overload, this one always crops to a circle and uses a solid colour placeholder
 * with no thumbnail URL.
 */
fun ImageView.loadImage(url: String, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader?) {
    if (this.width == 0) {
        // Width is not known yet; retry once the view has been laid out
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
                this@loadImage.loadImage(url, imageSizingMethod, imageLoader)
            }
        })
    } else {
        val size = width
        val resizedUrl = url.transform(size, imageSizingMethod)
        imageLoader?.loadImage(this,
            resizedUrl, ColorResLoadState(context, R.color.rubik_bbc_stone_light), ImageLoader.Crop.Circle)
    }
}
