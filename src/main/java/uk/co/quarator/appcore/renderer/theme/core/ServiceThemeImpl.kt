/*
 * Stores the light palette, dark palette and font family so the theme can be set up once and
 * applied later. Apply forwards them to ServiceTheme and leaves darkTheme at its system default.
 */
package uk.co.quarator.appcore.renderer.theme.core

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

class ServiceThemeImpl(
    private val lightColors: ColorPalette,
    private val darkColors: ColorPalette,
    private val headlineTypeFaces: AppCoreFontFamily,
) {
    @Composable
    fun Apply(content: @Composable () -> Unit) {
        ServiceTheme(
            lightColors = lightColors,
            darkColors = darkColors,
            appCoreFontFamily = headlineTypeFaces,
            content = content
        )
    }
}
