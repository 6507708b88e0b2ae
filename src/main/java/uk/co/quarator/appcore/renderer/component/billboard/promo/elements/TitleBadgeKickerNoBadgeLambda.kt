/*
 * Renders TitleBadgeKickerContainer with firstTitleBadge and the short "KICKER" text;
 * TitleBadgeKickerLongPreviewLambda uses the same badge with the long kicker.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerNoBadgeLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.firstTitleBadge,
      kicker = "KICKER",
    )
  }
}
