/*
 * Renders the null-badge, short-kicker sample inside BillboardPromoPlugin.BillboardTheme, fetching
 * it through TitleBadgeKickerContainerLambdas.nullKicker so only the wrapper differs.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TitleBadgeKickerNullKickerThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TitleBadgeKickerContainerLambdas.nullKicker.invoke()
    }
  }
}
