/*
 * Builds the weather service's ServiceThemeProvider. It pairs the default sans font family, with
 * normal auxiliary weight, with the weather light and dark palettes defined alongside it.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

internal val weatherServiceTheme = ServiceThemeProvider(
    appCoreFontFamily = AppCoreFontFamily.Default(
        defaultFontFamily = FontFamilies.sansFontFamily,
        auxiliaryWeight = FontWeight.Normal,
    ),
    lightColors = WeatherLightColors,
    darkColors = WeatherDarkColors,
)
