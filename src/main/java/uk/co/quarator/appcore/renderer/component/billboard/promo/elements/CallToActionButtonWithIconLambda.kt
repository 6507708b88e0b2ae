/*
 * Renders the baseline call-to-action sample, which has a short label and the sounds icon. The
 * themed variant reuses this content, and the long-text sample differs from it only in label
 * length.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.R

internal object CallToActionButtonWithIconLambda {
  @Composable
  fun renderContent() {
    CallToActionButton(
      displayText = "Listen to the episode",
      icon = R.drawable.sounds,
      onClick = ::emptyAction,
    )
  }

  /**
   * Passed as onClick and only returns Unit, so clicks have no effect.
   */
  private fun emptyAction() = Unit
}
