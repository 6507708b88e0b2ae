/*
 * Holds a font family and light and dark palettes, and on Apply hands all three to
 * AppCoreServiceTheme wrapped around the given content.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.PublishedServiceTheme

public class ServiceThemeProvider(
    override val appCoreFontFamily: AppCoreFontFamily,
    override val lightColors: LightPalette,
    override val darkColors: DarkPalette,
) : PublishedServiceTheme {
    @Composable
    public fun Apply(content: @Composable () -> Unit) {
        // The argument order differs from the constructor here: the palettes come before the font
        // family.
        AppCoreServiceTheme(lightColors, darkColors, appCoreFontFamily, content = content)
    }
}
