/*
 * Fixed dp sizes for AppCoreTheme, with a composition local that defaults to a new AppCoreSizes.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.sizes

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Outline, icon and divider sizes of AppCoreTheme.
 */
enum class BaseSizes(val value: Dp) {
    OutlineSmall(1.dp), OutlineLarge(2.dp),
    IconXXSmall(8.dp), IconXSmall(12.dp), IconSmall(16.dp), IconMedium(24.dp), IconLarge(32.dp), IconXLarge(48.dp),
    DividerWidth(1.dp),
}

/**
 * Static, so providing a new value recomposes everything under the provider rather than only the
 * readers.
 */
val LocalAppSizes = staticCompositionLocalOf { AppCoreSizes() }
