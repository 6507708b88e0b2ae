/*
 * Draws the "LIVE" badge from LiveBadgeLambda4 inside SelectAppCoreTheme with Service.News,
 * reusing that class's companion instance.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service

class LiveBadgeLambda5 {

    companion object {

        val instance = LiveBadgeLambda5()
    }

    @Composable
    fun render() {
        SelectAppCoreTheme(
            service = Service.News,
        ) {
            // This call sits in the theme's content lambda, which is what places the badge under
            // the News theme.
            LiveBadgeLambda4
                .instance
                .render()
        }
    }
}
