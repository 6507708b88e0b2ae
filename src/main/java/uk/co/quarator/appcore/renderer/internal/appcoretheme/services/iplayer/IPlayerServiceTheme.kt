package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.internal.appcoretheme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.AppCoreFontFamily

/**
 * Combines both iPlayer palettes into one provider, with the sans family at Normal weight as the
 * default font.
 */
internal val iPlayerServiceTheme: ServiceThemeProvider =
    ServiceThemeProvider(
        defaultFontFamily = AppCoreFontFamily.Default(
            fontFamily = FontFamilies.sansFontFamily,
            fontWeight = FontWeight.Normal,
        ),
        lightPalette = IPlayerLightColors,
        darkPalette = IPlayerDarkColors,
    )
