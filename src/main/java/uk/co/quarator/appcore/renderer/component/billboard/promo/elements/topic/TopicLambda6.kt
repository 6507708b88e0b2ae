package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

/**
 * Sample topic content wrapped in the billboard theme.
 */
public object TopicLambda6 {
  @Composable
  public fun Content() {
    // Renders the long-title sample from TopicLambda5 inside the billboard theme.
    BillboardPromoPlugin.BillboardTheme() {
      TopicLambda5.Content()
    }
  }
}
