/*
 * Collects the content-container sample lambdas as stable values, so ContentContainerPreviewLambda
 * can hand them to ContentContainer as slot arguments.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object ContentContainerLambdas {
  internal val textPreview: @Composable () -> Unit = @Composable {
    ContentContainerTextPreviewLambda.renderContent()
  }

  /**
   * Takes the (String, Boolean) slot shape but ignores both arguments, so it renders the same
   * topic preview every time.
   */
  internal val topicPreview: @Composable (String, Boolean) -> Unit = @Composable { _, _ ->
    ContentContainerTopicPreviewLambda.renderContent()
  }

  internal val ctaPreview: @Composable () -> Unit = @Composable {
    ContentContainerCtaPreviewLambda.renderContent()
  }

  internal val preview: @Composable () -> Unit = @Composable {
    ContentContainerPreviewLambda.renderContent()
  }

  internal val themed: @Composable () -> Unit = @Composable {
    ContentContainerThemedLambda.renderContent()
  }
}
