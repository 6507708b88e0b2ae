/*
 * Renders TitleBadgeKickerContainer with titleBadge set to null and the long kicker, covering a
 * missing badge together with long kicker text.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerNullBadgeLongLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = null,
      kicker = "KICKER SHOULD NOT WRAP TO A THIRD LINE, EVEN IF IT IS VERY, VERY, VERY LONG.",
    )
  }
}
