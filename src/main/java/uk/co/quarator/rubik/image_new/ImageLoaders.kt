/*
 * Loads a content Image into an ImageView with a URL sized to the view's width. When the view has
 * no width yet, the load waits for its next layout.
 */
package uk.co.quarator.rubik.image_new

import android.view.View
import android.widget.ImageView

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

internal fun GlideImageLoader.loadImage(
    image: Image,
    sizingMethod: ImageSizingMethod,
    imageView: ImageView
) {
    // With zero width the request is deferred. The listener removes itself and then calls this
    // function again, which defers once more if the width is still zero.
    if (imageView.width == 0) {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                loadImage(image, sizingMethod, imageView)
            }
        })
    } else {
        // The full image URL is sized to the current width. A small version built from the same
        // URL at width 100 is used with a colour for the loading state, and circular images are
        // cropped to a circle.
        val imageUrl = image.url.transform(imageView.width, sizingMethod)
        val placeholder = image.url.transform(100, sizingMethod)
        loadImage(
            imageView,
            imageUrl, ColorResLoadState(imageView.context, R.color.rubik_bbc_transparent_smoke_dark, placeholder),
            ImageLoader.Crop.from(image.circular)
        )
    }
}
