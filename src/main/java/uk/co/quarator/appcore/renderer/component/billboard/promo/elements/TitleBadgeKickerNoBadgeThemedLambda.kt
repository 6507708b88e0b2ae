/*
 * Renders the firstTitleBadge short-kicker sample inside BillboardPromoPlugin.BillboardTheme,
 * reaching it through TitleBadgeKickerContainerLambdas.noBadge.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TitleBadgeKickerNoBadgeThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TitleBadgeKickerContainerLambdas.noBadge.invoke()
    }
  }
}
