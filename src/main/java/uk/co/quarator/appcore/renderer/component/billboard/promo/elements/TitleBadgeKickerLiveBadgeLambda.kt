/*
 * Renders TitleBadgeKickerContainer with secondTitleBadge and a null kicker, covering the
 * badge-without-kicker case.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerLiveBadgeLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.secondTitleBadge,
      kicker = null,
    )
  }
}
