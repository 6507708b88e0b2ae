package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

/**
 * Sample topic content wrapped in the billboard theme.
 */
public object TopicLambda8 {
  @Composable
  public fun Content() {
    // Themed wrapper around TopicLambda7, so change the title there, not here.
    BillboardPromoPlugin.BillboardTheme() {
      TopicLambda7.Content()
    }
  }
}
