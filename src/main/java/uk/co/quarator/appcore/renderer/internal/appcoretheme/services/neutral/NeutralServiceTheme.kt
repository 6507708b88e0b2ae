/*
 * Builds the neutral service theme as one ServiceThemeProvider value that pairs the sans font
 * family at medium weight with the neutral light and dark palettes.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

internal val neutralServiceTheme: ServiceThemeProvider = ServiceThemeProvider(
    appCoreFontFamily = AppCoreFontFamily.Default(
        FontFamilies.sansFontFamily,
        FontWeight.Medium
    ),
    lightColors = NeutralLightColors,
    darkColors = NeutralDarkColors
)
