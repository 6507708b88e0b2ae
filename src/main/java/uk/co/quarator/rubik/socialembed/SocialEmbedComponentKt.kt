@file:JvmName("SocialEmbedComponentKt")

package uk.co.quarator.rubik.socialembed

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import uk.co.quarator.rubik.imageloader.model.ViewCapture
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache

// region Functions
/**
 * On the next layout, makes a note of this view's measured height, so that
 * it can be retrieved at some later time (eg before the page has finished
 * loading).
 *
 * Updates the cache that holds a dictionary of links and heights.
 * The height stored is used to more accurately set the height of the webView
 * while it is being loaded.
 */
fun View.cacheMeasuredHeight(
    key: SocialEmbedKey,
    heightCache: SocialEmbedHeightCache
) {
    // Only the first measured height per key is stored, and later loads never overwrite it.
    if (!heightCache.contains(key)) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // A one-shot listener, so only the first layout after registration is recorded.
                v.removeOnLayoutChangeListener(this)
                heightCache.put(key, v.measuredHeight)
            }
        })
        // If a layout is already in progress, request another pass so the new listener still gets
        // called.
        if (ViewCompat.isInLayout(this)) {
            requestLayout()
        }
    }
}

/**
 * A Glide [RequestBuilder] for capturing the given view as a Bitmap.
 */
fun View.buildCaptureRequest(key: String): RequestBuilder<Bitmap> =
    Glide.with(context.applicationContext)
        .asBitmap()
        .load(ViewCapture(key, this))
        .override(Target.SIZE_ORIGINAL)
        .fitCenter()
// endregion
