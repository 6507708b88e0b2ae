package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

/**
 * Sample topic content wrapped in the billboard theme.
 */
public object TopicLambda4 {
  @Composable
  public fun Content() {
    // Shows the false-flag sample from TopicLambda3 under the billboard theme.
    BillboardPromoPlugin.BillboardTheme() {
      TopicLambda3.Content()
    }
  }
}
