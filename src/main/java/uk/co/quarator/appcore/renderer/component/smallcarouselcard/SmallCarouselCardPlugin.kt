/*
 * Links SmallCarouselCardData to the renderer. It draws the card text, and on a click it sends an
 * OpenLinkEvent to the renderer's eventReceiver.
 */
package uk.co.quarator.appcore.renderer.component.smallcarouselcard

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

class SmallCarouselCardPlugin : RendererPlugin<SmallCarouselCardData> {

  @Composable
  override fun Composable(data: SmallCarouselCardData, renderer: AppCoreRenderer) {
    SmallCarouselCardComposable(
      text = data.text,
      onCardClick = {
        data.link?.let {
          // When data.link is null the card can still be tapped, but the tap sends no event.
          renderer.eventReceiver.handleEvent(OpenLinkEvent(it))
        }
      },
    )
  }
}
