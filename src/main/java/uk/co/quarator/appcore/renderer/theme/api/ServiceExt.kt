/*
 * Picks the predefined service theme that matches a Service value and runs the composable content
 * inside that theme's Apply. A null service leaves the content unwrapped. Each new Service value
 * needs its own branch in this when.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.api.model.Service
import uk.co.quarator.appcore.renderer.theme.services.bitesizeServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.iPlayerServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.neutralServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.newsServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.soundsServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.sportServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.weatherServiceTheme

@Composable
fun ApplyServiceTheme(
    service: Service?,
    content: @Composable (() -> Unit)
) {
    when (service) {
        // With no service, the content renders in whatever theme already surrounds the caller.
        null -> content()
        // Every branch passes the same content lambda to one service theme's Apply, which decides
        // how it is wrapped.
        Service.Bitesize -> bitesizeServiceTheme.Apply(content)
        Service.IPlayer -> iPlayerServiceTheme.Apply(content)
        Service.Neutral -> neutralServiceTheme.Apply(content)
        Service.News -> newsServiceTheme.Apply(content)
        Service.Sounds -> soundsServiceTheme.Apply(content)
        Service.Sport -> sportServiceTheme.Apply(content)
        Service.Weather -> weatherServiceTheme.Apply(content)
    }
}
