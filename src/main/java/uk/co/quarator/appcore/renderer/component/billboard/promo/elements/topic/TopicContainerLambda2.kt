package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

/**
 * Sample topic container content wrapped in the billboard theme.
 */
public object TopicContainerLambda2 {
  @Composable
  public fun Content() {
    // Delegates to the unthemed sample, so argument changes there show here too.
    BillboardPromoPlugin.BillboardTheme() {
      TopicContainerLambda1.Content()
    }
  }
}
