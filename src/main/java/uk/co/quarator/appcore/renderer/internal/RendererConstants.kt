package uk.co.quarator.appcore.renderer.internal

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object RendererConstants {
    /** The smallest tap target, as accessibility guidance asks. */
    val minimumHitSize = DpSize(48.dp, 48.dp)

    /** Font scales at which layouts switch to their larger-text forms. */
    object DynamicFontScales {
        const val XL = 1.3f
    }
}
