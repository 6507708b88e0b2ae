package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Sample topic content with a no-op click action.
 */
public object TopicLambda7 {
  @Composable
  public fun Content() {
    // Differs from TopicLambda1 only in its two-word title text.
    Topic(
      "Topic title",
      true,
      16.dp,
      { emptyAction() },
    )
  }

  private fun emptyAction() {}
}
