/*
 * Renders TitleBadgeKickerContainer with thirdTitleBadge and the short "KICKER" text; this is the
 * sample reached through TitleBadgeKickerContainerLambdas.preview.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerPreviewLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.thirdTitleBadge,
      kicker = "KICKER",
    )
  }
}
