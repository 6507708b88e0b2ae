/*
 * Defines the Sport service theme from its light and dark palettes and a headline typeface.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.core.ServiceThemeImpl
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies

/**
 * Headlines use sans at Bold weight. This is the only service theme here with that weight, so its
 * headlines render heavier than the others.
 */
public val sportServiceTheme: ServiceThemeImpl = ServiceThemeImpl(
    lightColors = SportLightColors,
    darkColors = SportDarkColors,
    headlineTypeFaces = AppCoreFontFamily.Default(FontFamilies.sansFontFamily, FontWeight.Bold),
)
