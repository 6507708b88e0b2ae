package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

/**
 * Sample topic content wrapped in the billboard theme.
 */
public object TopicLambda2 {
  @Composable
  public fun Content() {
    // Themed copy of TopicLambda1, so edit the arguments there, not here.
    BillboardPromoPlugin.BillboardTheme() {
      TopicLambda1.Content()
    }
  }
}
