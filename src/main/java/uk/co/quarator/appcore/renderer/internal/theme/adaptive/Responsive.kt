/*
 * Exposes the current ResponsiveLayout from a static composition local, which falls back to
 * ResponsiveLayout() when none is provided.
 */
package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalResponsiveLayout = staticCompositionLocalOf { ResponsiveLayout() }

object Responsive {
    val layout: ResponsiveLayout
        @Composable @ReadOnlyComposable get() = LocalResponsiveLayout.current
}
