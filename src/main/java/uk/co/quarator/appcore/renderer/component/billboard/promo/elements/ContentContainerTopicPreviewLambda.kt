/*
 * Renders TopicContainerPreview with no inputs; the topicPreview slot calls it after discarding
 * its own arguments.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic.TopicContainerPreview

internal object ContentContainerTopicPreviewLambda {
  @Composable
  fun renderContent() {
    TopicContainerPreview()
  }
}
