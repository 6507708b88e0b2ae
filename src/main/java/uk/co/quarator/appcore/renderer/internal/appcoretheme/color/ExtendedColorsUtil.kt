/*
 * Declares the static composition local for ExtendedColors, which yields a new ExtendedColors()
 * when none is provided, and a fixed fallback color.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors

internal val LocalExtendedColors = staticCompositionLocalOf { ExtendedColors() }

@Suppress("MagicNumber")
internal val FallbackColor = Color(0xFF79D60C)
