/*
 * Combines a page theme with a service theme. Apply runs the page theme and, inside it, applies
 * the theme of the chosen service around the content. The defaults are the neutral page theme and
 * Service.Neutral.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.neutralPageTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service

internal class AppCoreThemeImpl(
    override val pageTheme: PageThemeImpl = neutralPageTheme,
    override val service: Service = Service.Neutral,
) : PublishedAppCoreTheme {

    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        pageTheme.Apply {
            ApplyServiceTheme(this.service, content)
        }
    }
}
