/*
 * Configures the app-wide Glide instance. It sets a disk cache in the app's internal cache
 * directory, capped at diskCacheSize. It also adds loaders so Glide can fetch Thumbnail models by
 * URL and turn ViewCapture models into bitmaps, plus a decoder and transcoder that take an
 * InputStream to an SVG and then to a PictureDrawable.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream
import uk.co.quarator.rubik.imageloader.model.Thumbnail
import uk.co.quarator.rubik.imageloader.model.ViewCapture
import uk.co.quarator.rubik.imageloader.svg.SvgDecoder
import uk.co.quarator.rubik.imageloader.svg.SvgDrawableTranscoder

@GlideModule
class GlideAppUtil : AppGlideModule() {

    // 100 MB disk cache
    private val diskCacheSize = 104857600L

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(
                context,
                diskCacheSize
            )
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append puts these entries after Glide's built-in ones for the same types; SvgDecoder and
        // SvgDrawableTranscoder together form the InputStream → SVG → PictureDrawable path that
        // GlideSvgLoader asks for.
        registry
                .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .append(Thumbnail::class.java, InputStream::class.java, GlideUrlLoader.Factory())
                .append(ViewCapture::class.java, Bitmap::class.java, GlideViewBitmapLoader.Factory())
                .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * With manifest parsing off, Glide ignores modules declared in the manifest and uses only this
     * annotated module.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

}
