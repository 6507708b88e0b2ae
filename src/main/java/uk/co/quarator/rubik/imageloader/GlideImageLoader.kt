/*
 * Loads a URL into an ImageView through Glide. It can first show a small thumbnail request, show a
 * placeholder drawable for uncropped images, and apply a circle crop. loadImage builds one request
 * chain whose optional steps are switched on by applyWhen, and the thumbnail request is built
 * separately and attached to the main one.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class GlideImageLoader(context: Context, private val thumbnailWidth: Int = 100) : ImageLoader {

    private val requestManager: RequestManager = Glide.with(context)

    override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, crop: ImageLoader.Crop) {
        // applyThumbnail runs only when thumbnailUrl is non-null, and the placeholder is set only
        // for Crop.None, so circle-cropped loads show no placeholder.
        requestManager.load(url)
            .applyWhen(loadState.thumbnailUrl != null) { applyThumbnail(loadState, this) }
            .applyWhen(crop == ImageLoader.Crop.None) { applyPlaceholder(loadState, this) }
            .fitCenter()
            .applyWhen(crop == ImageLoader.Crop.Circle) { applyCircleCrop(this) }
            .into(imageView)
    }

    private fun applyThumbnail(loadState: ImageLoader.LoadState, builder: RequestBuilder<Drawable>) {
        val thumbnailUrl = loadState.thumbnailUrl ?: return
        val thumbnailLoader = buildThumbnailRequest(thumbnailUrl)
        builder.thumbnail(thumbnailLoader)
    }

    private fun applyPlaceholder(loadState: ImageLoader.LoadState, builder: RequestBuilder<Drawable>) {
        builder.placeholder(loadState.placeholder)
    }

    private fun applyCircleCrop(builder: RequestBuilder<Drawable>) {
        builder.apply(RequestOptions.bitmapTransform(CircleCrop()))
    }

    /**
     * Runs block on the receiver only when cond is true and always returns the receiver, so the
     * builder chain continues either way.
     */
    private fun <T> T.applyWhen(cond: Boolean, block: T.() -> Unit): T {
        return apply { if (cond) block(this) }
    }

    /**
     * DATA stores the fetched source data on disk. Passing one value to override asks for a
     * thumbnailWidth × thumbnailWidth target, 100 × 100 by default, and the thumbnail cross-fades
     * in.
     */
    private fun buildThumbnailRequest(thumbnailUrl: String): RequestBuilder<Drawable> {
        return requestManager.asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .fitCenter()
            .override(thumbnailWidth)
            .transition(DrawableTransitionOptions.withCrossFade())
            .load(thumbnailUrl)
    }
}
