/*
 * Renders the text-content-container sample inside BillboardPromoPlugin.BillboardTheme and fetches
 * it through TextContentContainerLambdas.preview, so only the wrapper differs.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object TextContentContainerThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      TextContentContainerLambdas.preview.invoke()
    }
  }
}
