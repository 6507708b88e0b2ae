/*
 * Forwards to TextContentContainerPreview so that preview can be held as a composable slot value.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object ContentContainerTextPreviewLambda {
  @Composable
  fun renderContent() {
    TextContentContainerPreview()
  }
}
