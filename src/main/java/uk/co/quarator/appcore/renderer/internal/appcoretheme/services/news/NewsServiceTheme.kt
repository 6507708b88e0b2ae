/*
 * Builds the News service theme by pairing an auxiliary font family with the News light and dark
 * palettes.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.news

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

private val theme = ServiceThemeProvider(
    AppCoreFontFamily.Auxiliary(
        FontFamilies.sansFontFamily,
        FontWeight.Medium,
        FontFamilies.serifFontFamily
    ),

    NewsLightColors,
    NewsDarkColors
)

/**
 * Returns the single instance created when the file is initialised, so every read gives back the
 * same provider.
 */
val newsServiceTheme: ServiceThemeProvider
    get() = theme
