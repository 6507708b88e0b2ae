/*
 * Renders the thirdTitleBadge, short-kicker sample inside BillboardPromoPlugin.BillboardTheme,
 * reaching it through TitleBadgeKickerContainerLambdas.preview.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TitleBadgeKickerThemedPreviewLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TitleBadgeKickerContainerLambdas.preview.invoke()
    }
  }
}
