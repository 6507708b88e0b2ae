/*
 * Connects NavigationTabData to the tab composable for the renderer. Title and isSelected pass
 * straight through, and a tap sends an OpenLinkEvent carrying data.link to the renderer's
 * eventReceiver.
 */
package uk.co.quarator.appcore.renderer.component.navigationtab

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.navigationtab.datatypes.NavigationTabData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

public class NavigationTabPlugin : RendererPlugin<NavigationTabData> {
    @Composable
    override fun Composable(
        data: NavigationTabData,
        renderer: AppCoreRenderer,
    ) {
        NavigationTabComposable(
            title = data.title,
            selected = data.isSelected,
            onTabClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.link)) },
        )
    }
}
