/*
 * Renders the firstTitleBadge long-kicker sample inside BillboardPromoPlugin.BillboardTheme,
 * reaching it through TitleBadgeKickerContainerLambdas.longPreview.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TitleBadgeKickerLongThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TitleBadgeKickerContainerLambdas.longPreview.invoke()
    }
  }
}
