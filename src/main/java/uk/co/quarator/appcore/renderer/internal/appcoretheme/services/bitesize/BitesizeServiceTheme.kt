/*
 * Binds the Bitesize light and dark palettes with the default sans font family at normal weight
 * into one provider, which ApplyServiceTheme uses for Service.Bitesize.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.bitesize

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

internal val bitesizeServiceTheme = ServiceThemeProvider(
    appCoreFontFamily = AppCoreFontFamily.Default(FontFamilies.sansFontFamily, FontWeight.Normal),
    lightColors = BitesizeLightColors,
    darkColors = BitesizeDarkColors,
)
