package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

/**
 * Sample topic divider content wrapped in the billboard theme.
 */
public object TopicDividerLambda2 {
  @Composable
  public fun Content() {
    // Same divider as the unthemed sample; only the surrounding billboard theme differs.
    BillboardPromoPlugin.BillboardTheme() {
      TopicDividerLambda1.Content()
    }
  }
}
