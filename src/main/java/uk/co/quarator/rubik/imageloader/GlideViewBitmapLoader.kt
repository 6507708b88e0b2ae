/*
 * Glide model loader that turns a ViewCapture into a Bitmap by passing its view reference and the
 * target size to ViewBitmapFetcher.
 */
package uk.co.quarator.rubik.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import uk.co.quarator.rubik.imageloader.model.ViewCapture

class GlideViewBitmapLoader : ModelLoader<ViewCapture, Bitmap> {
    override fun handles(model: ViewCapture): Boolean = true

    override fun buildLoadData(
        model: ViewCapture,
        targetWidth: Int,
        targetHeight: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        // Glide keys caching on model.id alone, so captures with equal ids resolve to the same
        // cached entry.
        return ModelLoader.LoadData(ObjectKey(model.id), ViewBitmapFetcher(model.viewReference, targetWidth, targetHeight))
    }

    class Factory : ModelLoaderFactory<ViewCapture, Bitmap> {
        override fun build(multiModelLoaderFactory: MultiModelLoaderFactory): GlideViewBitmapLoader {
            // Each build returns a new loader, which keeps no state of its own.
            return GlideViewBitmapLoader()
        }

        override fun teardown() {}
    }
}
