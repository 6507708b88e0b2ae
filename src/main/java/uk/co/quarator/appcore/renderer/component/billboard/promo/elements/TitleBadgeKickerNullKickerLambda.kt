/*
 * Renders TitleBadgeKickerContainer with titleBadge set to null and the short "KICKER" text.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerNullKickerLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = null,
      kicker = "KICKER",
    )
  }
}
