/*
 * Renders TitleBadgeKickerContainer with secondTitleBadge and the short "KICKER" text, the
 * kicker-present counterpart of TitleBadgeKickerLiveBadgeLambda.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerKickerBadgeLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.secondTitleBadge,
      kicker = "KICKER",
    )
  }
}
