/*
 * Renders the same long kicker as TitleBadgeKickerLongKickerLambda but pairs it with
 * firstTitleBadge, so the two samples differ only in the badge.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerLongPreviewLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.firstTitleBadge,
      kicker = "KICKER SHOULD NOT WRAP TO A THIRD LINE, EVEN IF IT IS VERY, VERY, VERY LONG.",
    )
  }
}
