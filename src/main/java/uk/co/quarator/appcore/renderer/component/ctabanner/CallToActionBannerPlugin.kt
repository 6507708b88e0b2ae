package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Binds CallToActionBannerData to the renderer.
 */
internal class CallToActionBannerPlugin : RendererPlugin<CallToActionBannerData> {

    /**
     * Renders the composable.
     *
     * @param data The type specific data extracted from the plugin.
     * @param renderer The renderer context in which this component is being rendered.
     */
    @Composable
    override fun Composable(data: CallToActionBannerData, renderer: AppCoreRenderer) {
        // Keyed on renderer so the same callback instance survives recomposition until the
        // renderer changes.
        val onLinkClick = remember(renderer) {
            { link: AppCoreLink -> renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) }
        }
        CallToActionBannerComposable(data, onLinkClick)
    }
}
