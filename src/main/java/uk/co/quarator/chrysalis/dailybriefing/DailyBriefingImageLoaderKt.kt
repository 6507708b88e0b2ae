/*
 * Loads an image into an ImageView at a size matched to the view's measured width, using a smaller
 * placeholder image while it loads.
 */
@file:JvmName("DailyBriefingImageLoaderKt")

package uk.co.quarator.chrysalis.dailybriefing

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

fun ImageView.loadImage(imageUrl: String, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader?) {

    // A width of zero means the view has not been laid out yet, so loading waits for the next
    // layout change and then retries.
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first makes it fire only once; if the width is still zero,
                // the retry registers a new one.
                view.removeOnLayoutChangeListener(this)
                loadImage(imageUrl, imageSizingMethod, imageLoader)
            }
        })
        return
    }

    val transformedUrl = transform(imageUrl, width, imageSizingMethod)
    // The placeholder URL is the transformed URL transformed again at width 100.
    val placeholderUrl = transform(transformedUrl, 100, imageSizingMethod)
    val placeholder = ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced)!!
    val drawableLoadState = DrawableLoadState(placeholder, placeholderUrl)
    // With a null imageLoader, nothing is loaded.
    imageLoader?.loadImage(this, transformedUrl, drawableLoadState)
}
