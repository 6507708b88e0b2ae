/*
 * Loads a topic image into an ImageView at a URL sized to the view's current width. If the view
 * has not been laid out yet, loading waits until its first layout. A placeholder load state is
 * also built from a URL sized for width 100.
 */
package uk.co.quarator.rubik.topic.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.imageloader.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

internal fun ImageView.loadImage(
        image: Image,
        imageSizingMethod: ImageSizingMethod,
        imageLoader: ImageLoader,
        placeholder: Drawable?
) {
    // A zero width means there is nothing to size the URL against yet. The retry passes a null
    // placeholder, so it uses the transparent colour rather than the supplied drawable.
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    view: View, left: Int, top: Int,
                    right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself first, so later layout changes do not start another
                // load.
                view.removeOnLayoutChangeListener(this)
                loadImage(image, imageSizingMethod, imageLoader, null)
            }
        })
    } else {
        var url = transform(image.source.url, width, imageSizingMethod)
        // The placeholder URL always uses width 100, whatever the view's width. For example, a
        // 720-wide view requests the URL for 720 and uses the URL for 100 as its placeholder.
        val placeHolderUrl = transform(image.source.url, 100, imageSizingMethod)
        val placeHolderRes =
                placeholder?.let { DrawableLoadState(it, placeHolderUrl) }
                        ?: ColorResLoadState(context, android.R.color.transparent, placeHolderUrl)
        imageLoader.loadImage(this, url, placeHolderRes)
    }
}
