/*
 * Defines the Sounds service theme from its light and dark palettes and a headline typeface.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.core.ServiceThemeImpl
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies

/**
 * This is a single shared top-level instance. Headlines use sans at Normal weight, the same
 * setting as the Bitesize, iPlayer and Weather themes.
 */
public val soundsServiceTheme: ServiceThemeImpl = ServiceThemeImpl(
    lightColors = SoundsLightColors,
    darkColors = SoundsDarkColors,
    headlineTypeFaces = AppCoreFontFamily.Default(FontFamilies.sansFontFamily, FontWeight.Normal),
)
