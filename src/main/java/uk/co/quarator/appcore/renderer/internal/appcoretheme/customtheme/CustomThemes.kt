/*
 * Holds the composition local mapping each CustomTheme to its wrapper, which is empty when none is
 * provided. Also builds that map from a dark palette, giving every CustomTheme entry a wrapper.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

internal val LocalCustomThemes = staticCompositionLocalOf<Map<CustomTheme, CustomThemeWrapper>> { emptyMap() }

/**
 * The when is used as an expression, so it must cover every CustomTheme entry. Adding an entry
 * will not compile until it gets a branch here.
 */
@Composable
internal fun buildCustomThemes(darkColors: DarkPalette): Map<CustomTheme, ForceDarkModeTheme> =
    CustomTheme.entries.associate { customTheme ->
        when (customTheme) {
            CustomTheme.ForceDarkMode -> customTheme to ForceDarkModeTheme(
                darkColorScheme = darkColors.scheme,
                darkExtendedColors = darkColors.extended,
            )
        }
    }
