/*
 * Chooses how composable content is themed from an optional Service: each service case hands the
 * content to its own provider's Apply, while a null service draws the content directly.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.bitesize.bitesizeServiceTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer.iPlayerServiceTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.neutralServiceTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.news.newsServiceTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sounds.soundsServiceTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sport.sportServiceTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather.weatherServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * The suppression covers this one-branch-per-service when, which grows by a branch with each
 * service added.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
public fun ApplyServiceTheme(service: Service?, content: @Composable () -> Unit) {
    when (service) {
        // No service means no service theme is added, so the content inherits whatever theme
        // already surrounds this call.
        null -> content()
        Service.Bitesize -> bitesizeServiceTheme.Apply(content)
        Service.IPlayer -> iPlayerServiceTheme.Apply(content)
        Service.Neutral -> neutralServiceTheme.Apply(content)
        Service.News -> newsServiceTheme.Apply(content)
        Service.Sounds -> soundsServiceTheme.Apply(content)
        Service.Sport -> sportServiceTheme.Apply(content)
        Service.Weather -> weatherServiceTheme.Apply(content)
    }
}
