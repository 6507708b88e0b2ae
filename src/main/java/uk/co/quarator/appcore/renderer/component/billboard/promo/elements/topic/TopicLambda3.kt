package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Sample topic content with the flag off and a no-op click action.
 */
public object TopicLambda3 {
  @Composable
  public fun Content() {
    // Matches TopicLambda1 except that the second argument is false instead of true.
    Topic(
      "Topic",
      false,
      16.dp,
      { emptyAction() },
    )
  }

  private fun emptyAction() {}
}
