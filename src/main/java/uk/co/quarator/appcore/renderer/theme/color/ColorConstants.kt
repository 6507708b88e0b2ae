/*
 * Holds fixed color values grouped under the platform color names, each with core, light and dark
 * shades; PlatformColors reads the core shades for its read-only core properties.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.ui.graphics.Color

/**
 * App-specific color constants that use the standard [uk.co.quarator.appcore.renderer.theme.api.model.PlatformColors] names
 */
object ColorConstants {
    /**
     * Each value is an ARGB literal whose leading FF makes it fully opaque, and all are internal,
     * so only this module reads them directly.
     */
    internal val fallbackColor = Color(0xFF79D60C)
    internal val alertCore = Color(0xFFFFB32B)
    internal val alertLight = Color(0xFFFFC45C)
    internal val alertDark = Color(0xFF9F6D09)
    internal val errorCore = Color(0xFFE51854)
    internal val errorLight = Color(0xFFFF8FAF)
    internal val errorDark = Color(0xFF991038)
    internal val liveCore = Color(0xFF009E9E)
    internal val liveLight = Color(0xFF00CCC7)
    internal val liveDark = Color(0xFF006666)
    internal val neutralCore = Color(0xFF0071F1)
    internal val neutralLight = Color(0xFF73B5FF)
    internal val neutralDark = Color(0xFF0051AD)
    internal val successCore = Color(0xFF148A00)
    internal val successLight = Color(0xFF1EC000)
    internal val successDark = Color(0xFF0E6200)
}
