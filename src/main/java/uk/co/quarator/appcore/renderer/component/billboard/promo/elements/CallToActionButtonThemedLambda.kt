/*
 * Wraps the sounds-icon "Listen to the episode" sample from CallToActionButtonWithIconLambda in
 * BillboardPromoPlugin.BillboardTheme and adds nothing else.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object CallToActionButtonThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      CallToActionButtonWithIconLambda.renderContent()
    }
  }
}
