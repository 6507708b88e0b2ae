/*
 * Renders TitleBadgeKickerContainer with thirdTitleBadge and a null kicker, the kicker-less
 * counterpart of TitleBadgeKickerPreviewLambda.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerNullBadgeLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.thirdTitleBadge,
      kicker = null,
    )
  }
}
