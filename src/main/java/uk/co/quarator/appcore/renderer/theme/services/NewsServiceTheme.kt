/*
 * Defines the News service theme from its light and dark palettes and a headline typeface.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.core.ServiceThemeImpl
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies

/**
 * This is the only service theme here that uses Auxiliary, which takes the serif family as well as
 * sans at Medium weight.
 */
public val newsServiceTheme: ServiceThemeImpl = ServiceThemeImpl(
    lightColors = NewsLightColors,
    darkColors = NewsDarkColors,
    headlineTypeFaces = AppCoreFontFamily.Auxiliary(FontFamilies.sansFontFamily, FontWeight.Medium, FontFamilies.serifFontFamily),
)
