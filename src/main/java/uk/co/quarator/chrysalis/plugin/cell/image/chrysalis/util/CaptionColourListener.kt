/*
 * Glide request listener that colours an image caption from the loaded picture. For a bitmap
 * drawable, Palette's dark muted swatch becomes the caption background with light stone text;
 * otherwise the caption gets a transparent background and the default caption text colour. Both
 * callbacks return false, so Glide still hands the result to its target.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import kotlin.jvm.internal.Ref
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.R

class CaptionColourListener<T>(private val context: Context,
                               private val caption: TextView
) : RequestListener<T> {
    companion object {
        /**
         * Does nothing when the palette is null or lacks a dark muted swatch; otherwise sets the
         * flag and colours the caption.
         */
        fun applyDarkMutedColour(isColourApplied: Ref.BooleanRef, captionColourListener:
        CaptionColourListener<*>, palette: Palette?) {
            palette?.getSwatchForTarget(Target.DARK_MUTED)?.let { swatch ->
                isColourApplied.element = true
                captionColourListener.caption.setBackgroundColor(swatch.rgb)
                captionColourListener.caption.setTextColor(ContextCompat.getColor(
                        captionColourListener.context, R.color.rubik_bbc_stone_light))
            }
        }
    }

    private fun applyFallbackColours() {
        caption.setBackgroundColor(Color.TRANSPARENT)
        caption.setTextColor(ContextCompat.getColor(context, R.color.captionTextColor))
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<T>,
                              isFirstResource: Boolean): Boolean {
        Timber.e("Error getting image colour: ${e?.message}")
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: com.bumptech.glide.request.target.Target<T>?, dataSource: DataSource,
                                 isFirstResource: Boolean): Boolean {
        val isColourApplied = Ref.BooleanRef()

        // Any other resource type skips Palette and gets the fallback. Generate with a listener
        // calls back later, so the fallback is usually set first and a found swatch then replaces
        // it.
        if (resource is BitmapDrawable) {
            Palette.from(resource.bitmap).generate { palette -> applyDarkMutedColour(isColourApplied, this, palette) }
        }
        if (!isColourApplied.element) {
            applyFallbackColours()
        }
        return false
    }
}
