/*
 * Renders the null-badge, long-kicker sample inside BillboardPromoPlugin.BillboardTheme, reaching
 * it through TitleBadgeKickerContainerLambdas.nullBadgeLong.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TitleBadgeKickerThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TitleBadgeKickerContainerLambdas.nullBadgeLong.invoke()
    }
  }
}
