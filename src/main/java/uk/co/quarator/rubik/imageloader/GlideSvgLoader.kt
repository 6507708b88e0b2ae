/*
 * Loads SVG URLs into an ImageView as PictureDrawable, using the SVG decoder chain registered in
 * GlideAppUtil; the ImageLoader overload ignores load state and crop.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import uk.co.quarator.rubik.imageloader.svg.SvgSoftwareLayerSetter

class GlideSvgLoader(context: Context) : ImageLoader {

    private val requestManager: RequestManager = Glide.with(context)

    override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, crop: ImageLoader.Crop) {
        loadImage(imageView, url)
    }

    fun loadImage(imageView: ImageView, url: String) {
        requestManager.`as`(PictureDrawable::class.java)
            .load(url.empty())
            .listener(SvgSoftwareLayerSetter())
            .into(imageView)
    }

    /**
     * Maps an empty URL to null, so Glide receives a null model instead of an empty string.
     */
    private fun String.empty(): String? = if (isEmpty()) null else this
}
