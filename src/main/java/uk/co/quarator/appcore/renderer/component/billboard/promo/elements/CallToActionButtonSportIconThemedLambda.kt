/*
 * Renders the icon-only sport button sample inside BillboardPromoPlugin.BillboardTheme and passes
 * the content through unchanged from CallToActionButtonSportIconLambda.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object CallToActionButtonSportIconThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      CallToActionButtonSportIconLambda.renderContent()
    }
  }
}
