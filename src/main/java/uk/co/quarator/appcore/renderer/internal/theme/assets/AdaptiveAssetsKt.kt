/*
 * Exposes AdaptiveAssets through composition, defaulting to a light-theme instance when nothing
 * provides one.
 */
package uk.co.quarator.appcore.renderer.internal.theme.assets

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAssets = staticCompositionLocalOf { createDefaultAssets() }

private fun createDefaultAssets() = AdaptiveAssets()
