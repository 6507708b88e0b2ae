package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Sample topic content with a no-op click action.
 */
public object TopicLambda1 {
  @Composable
  public fun Content() {
    // Same arguments as the container sample, but passed to Topic directly.
    Topic(
      "Topic",
      true,
      16.dp,
      { emptyAction() },
    )
  }

  private fun emptyAction() {}
}
