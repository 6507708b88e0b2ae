/*
 * Defines the iPlayer service theme from its light and dark palettes and a headline typeface.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.core.ServiceThemeImpl
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies

/**
 * This is a single shared top-level instance. Its headline setting, sans at Normal weight, is the
 * same as the Bitesize, Sounds and Weather themes.
 */
public val iPlayerServiceTheme: ServiceThemeImpl =
    ServiceThemeImpl(
        lightColors = IPlayerLightColors,
        darkColors = IPlayerDarkColors,
        headlineTypeFaces = AppCoreFontFamily.Default(FontFamilies.sansFontFamily, FontWeight.Normal),
    )
