/*
 * Plugs promo rendering into the renderer: Composable builds two click callbacks and delegates
 * drawing to PromoComposable. Both callbacks end in openLink, which turns a Link into an
 * OpenLinkEvent for the renderer's event receiver.
 */
package uk.co.quarator.appcore.renderer.component.promo

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

public class PromoPlugin : ResponsiveLayoutPlugin, RendererPlugin<PromoData> {

  @SuppressLint("RememberReturnType")
  @Composable
  override fun Composable(
    data: PromoData,
    renderer: AppCoreRenderer,
  ): Unit = PromoComposable(
    data = data,
    onPromoClick = remember(this, renderer, data) { { renderer.openLink(data.link) } },
    onAttributionClick = remember(data, this, renderer) { { data.promoType.topicLink?.let { renderer.openLink(it) } } },
  )

  private fun AppCoreRenderer.openLink(link: Link) {
    eventReceiver.handleEvent(OpenLinkEvent(link))
  }

  /**
   * Fractions for default image and gradient sizes, for example 0.3333f is roughly one third of
   * the width; internal limits them to this module.
   */
  public companion object {
    internal const val defaultLargePromoImageWidthPercentage = 0.5f
    internal const val defaultSmallPromoImageWidthPercentage = 0.3333f
    internal const val defaultImagePromoGradientHeightPercentage = 0.3f
  }
}
