package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Sample topic content with a long title and a no-op click action.
 */
public object TopicLambda5 {
  @Composable
  public fun Content() {
    // The long title checks how Topic handles text far longer than the other samples.
    Topic(
      "Topic title should not truncate, even if it is long.",
      true,
      16.dp,
      { emptyAction() },
    )
  }

  private fun emptyAction() {}
}
