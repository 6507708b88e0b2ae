/*
 * Renders the call-to-action button with displayText set to null and only the sport icon, covering
 * the icon-only case.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.R

internal object CallToActionButtonSportIconLambda {
  @Composable
  fun renderContent() {
    CallToActionButton(
      displayText = null,
      icon = R.drawable.sport,
      onClick = ::emptyAction,
    )
  }

  /**
   * No-op click handler that only returns Unit; the sample shows layout, not behaviour.
   */
  private fun emptyAction() = Unit
}
