/*
 * Wraps content in the app theme. It chooses the dark or light palette from darkTheme and provides
 * extended colors, extended typography, assets and custom themes as CompositionLocals. It then
 * applies MaterialTheme with the matching color scheme and typography. Because the locals are set
 * up outside the new MaterialTheme, every MaterialTheme.typography read here is the enclosing
 * typography, not the one being built.
 */
package uk.co.quarator.appcore.renderer.theme.core

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import uk.co.quarator.appcore.renderer.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.theme.assets.selectAssets
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.darkScheme
import uk.co.quarator.appcore.renderer.theme.color.extended
import uk.co.quarator.appcore.renderer.theme.color.getPlatformColors
import uk.co.quarator.appcore.renderer.theme.color.lightScheme
import uk.co.quarator.appcore.renderer.theme.color.localExtendedColors
import uk.co.quarator.appcore.renderer.theme.customtheme.buildCustomThemes
import uk.co.quarator.appcore.renderer.theme.customtheme.localCustomThemes
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.theme.typography.buildAppCoreTypography
import uk.co.quarator.appcore.renderer.theme.typography.buildExtendedTypography
import uk.co.quarator.appcore.renderer.theme.typography.localExtendedTypography

@Composable
fun ServiceTheme(
    lightColors: ColorPalette,
    darkColors: ColorPalette,
    appCoreFontFamily: AppCoreFontFamily,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Status colors depend only on darkTheme. The same value goes into whichever palette's
    // extended() call runs.
    val platformColors = getPlatformColors(darkTheme)

    // buildCustomThemes always receives darkColors, even when darkTheme is false.
    CompositionLocalProvider(
        localExtendedColors provides if (darkTheme) darkColors.extended(platformColors)
            else lightColors.extended(platformColors),
        localExtendedTypography provides MaterialTheme.typography.buildExtendedTypography(appCoreFontFamily),
        localAssets provides selectAssets(darkTheme),
        localCustomThemes provides buildCustomThemes(darkColors)
    ) {
        // Content runs inside both the locals and this MaterialTheme, so it sees the new scheme
        // and typography. The default font family only shapes the base Material typography.
        MaterialTheme(
            colorScheme = if (darkTheme) darkColors.darkScheme() else lightColors.lightScheme(),
            typography = MaterialTheme.typography.buildAppCoreTypography(appCoreFontFamily.defaultFontFamily),
            content = content
        )
    }
}
