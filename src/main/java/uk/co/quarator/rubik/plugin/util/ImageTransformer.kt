/*
 * Turns an image URL into a width-specific URL for the device screen. The injected context
 * supplies the display density, and all URL rewriting is delegated to StaticImageTransformer along
 * with the requested width and the optional supported widths.
 */
package uk.co.quarator.rubik.plugin.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import javax.inject.Inject

class ImageTransformer @Inject constructor(private val context: Context) {

    fun transform(
        url: String,
        width: Int,
        supportedImageWidths: List<Int>?
    ): String {
        return StaticImageTransformer.transform(
            url,
            width,
            supportedImageWidths,
            context.densityDpi()
        )
    }

    /**
     * Asks the window manager's default display for its metrics on every call, so density is read
     * fresh rather than cached.
     */
    private fun Context.densityDpi(): Int {
        val windowManager =
            this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.densityDpi
    }
}
