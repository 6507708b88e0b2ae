/*
 * Listens to a Glide image load and, when the image arrives as a BitmapDrawable, builds a Palette
 * from it in the background and passes the dark muted swatch's RGB colour to onDominantColour. A
 * lifecycle observer registered at construction cancels any pending palette task once the
 * lifecycle reaches ON_DESTROY.
 */
package uk.co.quarator.chrysalis.gallery.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import timber.log.Timber

class DominantColourListener(
    lifecycle: Lifecycle,
    private val onDominantColour: (Int) -> Unit
) : RequestListener<Drawable> {

    /**
     * Holds only the most recently started palette task; cancelOnDestroy cancels this one.
     */
    private var paletteTask: AsyncTask<Bitmap, Void, Palette>? = null

    init {
        lifecycle.addObserver(LifecycleEventObserver(::cancelOnDestroy))
    }

    private fun generatePalette(bitmap: Bitmap, onFetched: (Int) -> Unit) {
        // The callback fires only when the palette has a dark muted swatch, so an image without
        // one yields no colour at all.
        paletteTask = Palette.from(bitmap).generate { palette ->
            palette?.getSwatchForTarget(Target.DARK_MUTED)?.rgb?.let(onFetched)
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Timber.e("Error getting image colour: ${e?.message}")
        // Returning false lets Glide go on to handle the failure as usual; the listener only logs
        // it.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (resource as? BitmapDrawable)
            ?.bitmap
            ?.let {
                generatePalette(it, onDominantColour)
            }

        // Returning false leaves the image to be set on the target as usual.
        return false
    }

    private fun cancelOnDestroy(@Suppress("UNUSED_PARAMETER") source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            paletteTask?.cancel(true)
        }
    }
}
