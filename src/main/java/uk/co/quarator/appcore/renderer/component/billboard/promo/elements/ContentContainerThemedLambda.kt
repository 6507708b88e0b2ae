/*
 * Renders the full content-container sample inside BillboardPromoPlugin.BillboardTheme, reaching
 * it through ContentContainerLambdas.preview instead of calling ContentContainerPreviewLambda
 * directly.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

internal object ContentContainerThemedLambda {
  @Composable
  fun renderContent() {
    BillboardPromoPlugin.BillboardTheme {
      ContentContainerLambdas.preview.invoke()
    }
  }
}
