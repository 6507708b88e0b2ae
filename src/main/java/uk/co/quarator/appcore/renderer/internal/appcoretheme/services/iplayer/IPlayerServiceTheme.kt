/*
 * Bundles the iPlayer light and dark palette objects with a default sans font family into a single
 * ServiceThemeProvider value.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

/**
 * Both palettes are Kotlin objects, so this value refers to those singletons; auxiliaryWeight is
 * fixed at FontWeight.Normal.
 */
internal val iPlayerServiceTheme: ServiceThemeProvider =
    ServiceThemeProvider(
        appCoreFontFamily = AppCoreFontFamily.Default(
            defaultFontFamily = FontFamilies.sansFontFamily,
            auxiliaryWeight = FontWeight.Normal,
        ),
        lightColors = IPlayerLightColors,
        darkColors = IPlayerDarkColors,
    )
