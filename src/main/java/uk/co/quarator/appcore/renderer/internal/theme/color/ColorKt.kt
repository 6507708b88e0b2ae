/*
 * Builds AdaptiveColor palettes and provides one through composition, defaulting to a light
 * palette of default AppColors and ServiceColors.
 */
package uk.co.quarator.appcore.renderer.internal.theme.color

import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

val LocalColors = staticCompositionLocalOf { createDefaultColors() }

private fun createDefaultColors() = defaultAppColorPalette()

fun defaultAppColorPalette(): AdaptiveColor = appColors(
    isDarkTheme = false,
    serviceColors = ServiceColors(),
    lightColors = AppColors(),
    darkColors = AppColors(),
)

fun appColors(
    isDarkTheme: Boolean,
    serviceColors: ServiceColors,
    lightColors: AppColors,
    darkColors: AppColors
): AdaptiveColor {
    // Static colors always come from the light palette, even when the dark theme is chosen.
    val appStaticColors = AppStaticColors(
        serviceColors = serviceColors,
        coreColors = lightColors,
    )

    val adaptiveColors = when (isDarkTheme) {
        // apply calls setToDarkMode on the caller's own darkColors object and returns that same
        // object.
        true -> darkColors.apply { setToDarkMode() }
        else -> lightColors
    }

    return AdaptiveColor(
        static = appStaticColors,
        dynamic = adaptiveColors,
    )
}
