/*
 * Builds a full ContentContainer sample from a topic labelled "Topic" with a null selector, the
 * listen label, the sounds icon and three slots. The arguments are positional, so they must follow
 * ContentContainer's parameter order.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.R
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

internal object ContentContainerPreviewLambda {
  @Composable
  fun renderContent() {
    ContentContainer(
      Topic(label = "Topic", selector = null),
      "Listen to the episode",
      R.drawable.sounds,
      ContentContainerLambdas.textPreview,
      ContentContainerLambdas.topicPreview,
      ContentContainerLambdas.ctaPreview,
    )
  }
}
