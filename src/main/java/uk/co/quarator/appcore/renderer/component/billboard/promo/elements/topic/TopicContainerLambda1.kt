package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Sample topic container content with a no-op click action.
 */
public object TopicContainerLambda1 {
  @Composable
  public fun Content() {
    TopicContainer(
      "Topic",
      true,
      16.dp,
      { emptyAction() },
    )
  }

  /**
   * Does nothing, so tapping the sample has no side effects to handle.
   */
  private fun emptyAction() {}
}
