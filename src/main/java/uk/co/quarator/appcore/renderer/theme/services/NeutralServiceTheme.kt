/*
 * Defines the Neutral service theme from its light and dark palettes and a headline typeface.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.core.ServiceThemeImpl
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies

/**
 * Headlines use sans at Medium weight. Among these service themes, only News shares that weight,
 * and it uses Auxiliary rather than Default.
 */
public val neutralServiceTheme: ServiceThemeImpl = ServiceThemeImpl(
    lightColors = NeutralLightColors,
    darkColors = NeutralDarkColors,
    headlineTypeFaces = AppCoreFontFamily.Default(FontFamilies.sansFontFamily, FontWeight.Medium),
)
