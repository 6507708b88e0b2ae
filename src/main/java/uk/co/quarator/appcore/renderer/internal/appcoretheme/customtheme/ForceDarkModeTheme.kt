/*
 * Wraps content so it renders with the dark palette. The dark extended colors and
 * AdaptiveAssets(true) are provided as composition locals, then a MaterialTheme applies the dark
 * color scheme with AppCoreTheme's typography.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.LocalExtendedColors
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.LocalAssets
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors

data class ForceDarkModeTheme(
    val darkColorScheme: ColorScheme,
    val darkExtendedColors: ExtendedColors,
) : CustomThemeWrapper {
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        // These locals wrap the MaterialTheme, so the content sees the dark extended colors and
        // assets together with the dark Material scheme.
        CompositionLocalProvider(
            LocalExtendedColors provides darkExtendedColors,
            LocalAssets provides AdaptiveAssets(true),
        ) {
            MaterialTheme(
                colorScheme = darkColorScheme,
                typography = AppCoreTheme.typography,
                content = content,
            )
        }
    }
}
