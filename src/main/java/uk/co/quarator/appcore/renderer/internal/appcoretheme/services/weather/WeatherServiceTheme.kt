package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.internal.appcoretheme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.AppCoreFontFamily

/**
 * The light palette goes in as vividColors and the dark palette as nightColors. Text defaults to
 * the sans family at normal weight.
 */
internal val weatherServiceTheme = ServiceThemeProvider(
    defaultTypography = AppCoreFontFamily.Default(
        fontFamily = FontFamilies.sansFontFamily,
        fontWeight = FontWeight.Normal,
    ),
    vividColors = WeatherLightColors,
    nightColors = WeatherDarkColors,
)
