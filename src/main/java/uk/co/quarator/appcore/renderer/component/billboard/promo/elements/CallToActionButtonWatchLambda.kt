/*
 * Renders the call-to-action button with a short label and icon set to null, the text-only
 * counterpart of the icon-only sport sample.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object CallToActionButtonWatchLambda {
  @Composable
  fun renderContent() {
    CallToActionButton(
      displayText = "Watch the episode",
      icon = null,
      onClick = ::emptyAction,
    )
  }

  private fun emptyAction() = Unit
}
