/*
 * Builds the sport service's theme once, combining the sport light and dark palettes with the sans
 * font family at bold weight into a single ServiceThemeProvider.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sport

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

/**
 * run evaluates its block once, and the last expression, the ServiceThemeProvider, becomes the
 * value.
 */
internal val sportServiceTheme: ServiceThemeProvider = run {
    val lightColors = SportLightColors
    val darkColors = SportDarkColors
    val fontFamily = AppCoreFontFamily.Default(
        FontFamilies.sansFontFamily,
        FontWeight.Bold
    )
    ServiceThemeProvider(
        appCoreFontFamily = fontFamily,
        lightColors = lightColors,
        darkColors = darkColors
    )
}
