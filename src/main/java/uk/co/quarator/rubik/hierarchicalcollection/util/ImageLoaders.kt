package uk.co.quarator.rubik.hierarchicalcollection.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.imageloader.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

fun ImageView.loadImage(
        image: Image,
        imageSizingMethod: ImageSizingMethod,
        imageLoader: ImageLoader,
        placeholder: Drawable? = null
) {

        // we don't know the image view layout state so instead wait until layout is undertaken
        if (width == 0) {
            // A zero width means layout has not run yet. The listener removes itself on the first
            // layout pass, then retries once with the real width.
            addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    // The retry passes no placeholder, so the deferred load always shows the
                    // transparent placeholder.
                    this@loadImage.loadImage(image, imageSizingMethod, imageLoader, null)
                }
            })
            return
        }

        // we now know the exact image view width so we can load the image with this and update the ui
        val src = transform(image.source.url, width, imageSizingMethod)
        // The placeholder comes from the same image at a fixed 100 width, so it can show before
        // the full-width version.
        val placeHolderSrc = transform(image.source.url, 100, imageSizingMethod)
        // Falls back to a transparent colour when no drawable is given, keeping the same
        // placeholder source.
        val placeHolderLoadState = placeholder?.let { DrawableLoadState(placeholder, placeHolderSrc) }
                ?: ColorResLoadState(context, android.R.color.transparent, placeHolderSrc)
        imageLoader.loadImage(this, src, placeHolderLoadState)

}
