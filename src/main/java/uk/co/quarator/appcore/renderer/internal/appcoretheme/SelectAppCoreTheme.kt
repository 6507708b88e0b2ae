/*
 * Wraps content in the neutral page theme, and inside that in the chosen service's theme.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.neutralPageTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service

@Composable
fun SelectAppCoreTheme(
    service: Service? = Service.Neutral,
    content: @Composable () -> Unit,
) {
    // The page theme stays neutral for every service, and a null service is passed on unchanged.
    neutralPageTheme.Apply {
        ApplyServiceTheme(service, content)
    }
}
