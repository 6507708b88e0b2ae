/*
 * Defines the Bitesize service theme from its light and dark palettes and a headline typeface.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.core.ServiceThemeImpl
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies

/**
 * This is a single shared top-level instance. Headlines use the sans family at Normal weight, as
 * in the iPlayer, Sounds and Weather themes.
 */
public val bitesizeServiceTheme: ServiceThemeImpl = ServiceThemeImpl(
    lightColors = BitesizeLightColors,
    darkColors = BitesizeDarkColors,
    headlineTypeFaces = AppCoreFontFamily.Default(FontFamilies.sansFontFamily, FontWeight.Normal),
)
