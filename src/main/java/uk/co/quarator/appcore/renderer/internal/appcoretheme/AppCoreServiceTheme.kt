/*
 * Applies a service's palettes and font family by layering composition locals, for extended
 * colours and custom themes, over a MaterialTheme.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.LocalExtendedColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme.LocalCustomThemes
import uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme.buildCustomThemes
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.buildAppCoreTypography

/**
 * Draws content in a service's palette for the current light/dark mode, in its default font
 * family, with its custom themes (such as forced dark mode) at hand.
 */
@Composable
internal fun AppCoreServiceTheme(
    lightColors: LightPalette,
    darkColors: DarkPalette,
    appCoreFontFamily: AppCoreFontFamily,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme picks which palette supplies the extended colours here and the Material scheme
    // below, so both always come from the same mode; custom themes are built from the dark palette
    // in either mode.
    CompositionLocalProvider(
        LocalExtendedColors provides if (darkTheme) darkColors.extended else lightColors.extended,
        LocalCustomThemes provides buildCustomThemes(darkColors),
    ) {
        // Typography starts from the enclosing MaterialTheme's typography and swaps in the
        // service's default font family.
        MaterialTheme(
            colorScheme = if (darkTheme) darkColors.scheme else lightColors.scheme,
            typography = MaterialTheme.typography.buildAppCoreTypography(appCoreFontFamily.defaultFontFamily),
            content = content,
        )
    }
}
