/*
 * Defines the full set of named colors a theme implementation must supply. The Material roles map
 * one-to-one onto a Material 3 ColorScheme in darkScheme, while brand, pressed, disabled,
 * onDisabled, primaryTint and topAppBarColors have no scheme slot and instead feed ExtendedColors
 * in extended.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.TopAppBarColors

/**
 * Every member is a read-only property with no default, so an implementer must give a value for
 * each one.
 */
interface ColorPalette {
    val background: Color

    val brand: Color

    val disabled: Color

    val error: Color

    val errorContainer: Color

    val inverseOnSurface: Color

    val inversePrimary: Color

    val inverseSurface: Color

    val onBackground: Color

    val onDisabled: Color

    val onError: Color

    val onErrorContainer: Color

    val onPrimary: Color

    val onPrimaryContainer: Color

    val onSecondary: Color

    val onSecondaryContainer: Color

    val onSurface: Color

    val onSurfaceVariant: Color

    val onTertiary: Color

    val onTertiaryContainer: Color

    val outline: Color

    val outlineVariant: Color

    val pressed: Color

    val primary: Color

    val primaryContainer: Color

    val primaryTint: Color

    val scrim: Color

    val secondary: Color

    val secondaryContainer: Color

    val surface: Color

    val surfaceBright: Color

    val surfaceContainer: Color

    val surfaceContainerHigh: Color

    val surfaceContainerHighest: Color

    val surfaceContainerLow: Color

    val surfaceContainerLowest: Color

    val surfaceDim: Color

    val surfaceTint: Color

    val surfaceVariant: Color

    val tertiary: Color

    val tertiaryContainer: Color

    val topAppBarColors: TopAppBarColors
}
