/*
 * Combines a page theme and a service theme into one published theme, using the neutral variants
 * when none are passed.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.neutralPageTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.neutralServiceTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme

public class AppCoreThemeProvider(
    override val pageTheme: PageThemeProvider = neutralPageTheme,
    override val serviceTheme: ServiceThemeProvider = neutralServiceTheme,
) : PublishedAppCoreTheme {
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        // The page theme wraps the service theme, so content is composed inside both, with the
        // service theme innermost.
        pageTheme.Apply {
            serviceTheme.Apply(content)
        }
    }
}
