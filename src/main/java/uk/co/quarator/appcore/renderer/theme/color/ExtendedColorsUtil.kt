/*
 * Bundles the palette's extra colors with platform colors into ExtendedColors and exposes them
 * through a composition local.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.PlatformColors

/**
 * Readers with no provider above them get ExtendedColors built with no arguments.
 */
val localExtendedColors: ProvidableCompositionLocal<ExtendedColors> =
    staticCompositionLocalOf { defaultExtendedColors() }

private fun defaultExtendedColors(): ExtendedColors = ExtendedColors()

/**
 * platformColors is passed through as given, and the other six fields come from this palette.
 */
fun ColorPalette.extended(platformColors: PlatformColors): ExtendedColors =
    ExtendedColors(
        primaryTint = primaryTint,
        brand = brand,
        pressed = pressed,
        disabled = disabled,
        onDisabled = onDisabled,
        platform = platformColors,
        topAppBarColors = topAppBarColors,
    )
