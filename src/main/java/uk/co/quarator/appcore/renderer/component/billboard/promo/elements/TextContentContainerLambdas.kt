/*
 * Exposes the text-content-container sample and its BillboardTheme variant as composable values;
 * themed reaches the plain sample back through preview.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TextContentContainerLambdas {
  internal val preview: @Composable () -> Unit = @Composable {
    TextContentContainerPreviewLambda.renderContent()
  }

  internal val themed: @Composable () -> Unit = @Composable {
    TextContentContainerThemedLambda.renderContent()
  }
}
