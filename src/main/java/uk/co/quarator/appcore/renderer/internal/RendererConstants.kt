/*
 * Fixed values shared by renderer layouts.
 */
package uk.co.quarator.appcore.renderer.internal

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object RendererConstants {
    /** The smallest tap target, as accessibility guidance asks. */
    val minimumHitSize = DpSize(48.dp, 48.dp)

    /** Font scales at which layouts switch to their larger-text forms. */
    enum class DynamicFontScales(private val scale: Float) {
        // XL switches layouts at 1.3 times the default font size, read through value().
        XL(1.3f);

        fun value() = scale
    }
}
