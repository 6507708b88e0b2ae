/*
 * Renders the secondTitleBadge, null-kicker sample inside BillboardPromoPlugin.BillboardTheme,
 * reaching it through TitleBadgeKickerContainerLambdas.liveBadge.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TitleBadgeKickerLiveThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TitleBadgeKickerContainerLambdas.liveBadge.invoke()
    }
  }
}
