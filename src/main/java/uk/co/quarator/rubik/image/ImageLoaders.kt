/*
 * Extends GlideImageLoader to load a content-card Image into an ImageView. It builds a full URL
 * sized to the view's width and a thumbnail URL at width 100, both with transform. It then passes
 * both, a smoke-colour load state and a crop taken from image.circular to the loader's own
 * loadImage.
 */
package uk.co.quarator.rubik.image

import android.view.View
import android.widget.ImageView
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

internal fun GlideImageLoader.loadImage(image: Image, sizingMethod: ImageSizingMethod, imageView: ImageView) {
    // The target width is needed to size the request, so wait until the view has one
    if (imageView.width == 0) {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first makes it fire once; the retry rechecks the width, so
                // a view still at width 0 registers a fresh listener.
                v.removeOnLayoutChangeListener(this)
                this@loadImage.loadImage(image, sizingMethod, imageView)
            }
        })
    } else {
        val sourceUrl = transform(image.url, imageView.width, sizingMethod)
        val thumbnailUrl = transform(image.url, 100, sizingMethod)
        this.loadImage(
            imageView,
            sourceUrl,
            ColorResLoadState(imageView.context, R.color.rubik_bbc_transparent_smoke_dark, thumbnailUrl),
            ImageLoader.Crop.from(image.circular)
        )
    }
}
