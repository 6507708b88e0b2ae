/*
 * Connects carousel data to the renderer by drawing CarouselData through CarouselComposable. A tap
 * on the section title becomes an OpenLinkEvent, which is sent to the renderer's event receiver.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

class CarouselPlugin : RendererPlugin<CarouselData> {

    @Composable
    override fun Composable(data: CarouselData, renderer: AppCoreRenderer) {
        CarouselComposable(
            data = data,
            renderer = renderer,
            onSectionTitleClicked = {
                data.sectionTitle?.link?.let {
                    // Nothing is sent when the section title or its link is null.
                    renderer.eventReceiver.handleEvent(
                        OpenLinkEvent(it)
                    )
                }
            }
        )
    }
}
