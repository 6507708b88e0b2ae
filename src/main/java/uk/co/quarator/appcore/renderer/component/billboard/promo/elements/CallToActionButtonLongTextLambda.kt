/*
 * Renders the call-to-action button with the sounds icon and a label much longer than the other
 * samples, to show how the button lays out long text.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.R

internal object CallToActionButtonLongTextLambda {
  @Composable
  fun renderContent() {
    CallToActionButton(
      displayText = "Listen to the episode. This text will not wrap to 2 lines.",
      icon = R.drawable.sounds,
      onClick = ::emptyAction,
    )
  }

  /**
   * Passed as onClick and only returns Unit, so tapping the sample button changes nothing.
   */
  private fun emptyAction() = Unit
}
