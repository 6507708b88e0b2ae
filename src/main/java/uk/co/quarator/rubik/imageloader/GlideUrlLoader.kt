/*
 * Lets Glide load a Thumbnail model by handing its url to the GlideUrl → InputStream loader
 * already registered, and caches the Thumbnail-to-GlideUrl conversion.
 */
package uk.co.quarator.rubik.imageloader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream
import uk.co.quarator.rubik.imageloader.model.Thumbnail

class GlideUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>, modelCache: ModelCache<Thumbnail, GlideUrl>) : BaseGlideUrlLoader<Thumbnail>(urlLoader, modelCache) {

    /**
     * Every Thumbnail is accepted; getUrl ignores the requested width, height and options and
     * returns model.url as it is.
     */
    override fun handles(model: Thumbnail): Boolean = true

    override fun getUrl(model: Thumbnail, width: Int, height: Int, options: Options): String? = model.url

    class Factory : ModelLoaderFactory<Thumbnail, InputStream> {

        /**
         * One cache of up to 500 entries per factory, shared by every loader this factory builds.
         */
        private val modelCache: ModelCache<Thumbnail, GlideUrl> = ModelCache(500)

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Thumbnail, InputStream> {
            return GlideUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), modelCache)
        }

        override fun teardown() {}
    }
}
