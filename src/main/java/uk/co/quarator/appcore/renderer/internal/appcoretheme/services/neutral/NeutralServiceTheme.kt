package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.internal.appcoretheme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.AppCoreFontFamily

/**
 * Ties both neutral palettes to the default sans family at Medium weight.
 */
internal val neutralServiceTheme: ServiceThemeProvider = ServiceThemeProvider(
    appCoreFontFamily = AppCoreFontFamily.Default(
        FontFamilies.sansFontFamily,
        FontWeight.Medium
    ),
    lightPalette = NeutralLightColors,
    darkPalette = NeutralDarkColors
)
