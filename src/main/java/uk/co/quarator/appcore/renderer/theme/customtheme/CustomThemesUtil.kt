/*
 * Builds the map from each CustomTheme to the applicator that renders it, and declares
 * localCustomThemes, a static composition local that yields an empty map wherever nothing provides
 * one. The Map<CustomTheme, ForceDarkModeTheme> that buildCustomThemes returns can be provided to
 * localCustomThemes because Map is covariant in its value type.
 */
package uk.co.quarator.appcore.renderer.theme.customtheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.darkScheme
import uk.co.quarator.appcore.renderer.theme.color.extended
import uk.co.quarator.appcore.renderer.theme.color.getPlatformColors

/**
 * The custom theme applicators available to the composition; empty unless provided.
 */
public val localCustomThemes: ProvidableCompositionLocal<Map<CustomTheme, ThemeApplicator>> =
    staticCompositionLocalOf { emptyMap<CustomTheme, ThemeApplicator>() }

/**
 * This is a composable, so it can only run inside a composition. It walks CustomTheme.entries in
 * declaration order and pairs each entry with the theme chosen below, so the map holds one key per
 * entry.
 */
@Composable
public fun buildCustomThemes(darkColors: ColorPalette): Map<CustomTheme, ForceDarkModeTheme> = CustomTheme.entries.associateWith { customTheme ->
    when (customTheme) {
        // The when is used as a value, so it must cover every entry, and a new CustomTheme entry
        // will not compile until it gets a branch here. Both the scheme and the extended colours
        // come from the one darkColors palette, with getPlatformColors called with true.
        CustomTheme.ForceDarkMode -> ForceDarkModeTheme(darkColors.darkScheme(), darkColors.extended(getPlatformColors(true)))
    }
}
