/*
 * Renders the long-text call-to-action sample inside BillboardPromoPlugin.BillboardTheme, so it
 * differs from the plain long-text sample only by that wrapper.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object CallToActionButtonLongTextThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      CallToActionButtonLongTextLambda.renderContent()
    }
  }
}
