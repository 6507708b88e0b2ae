/*
 * Renders TitleBadgeKickerContainer with secondTitleBadge and a long kicker string, to show how
 * the container handles kicker text far longer than "KICKER".
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerLongKickerLambda {
  @Composable
  fun renderContent() {
    TitleBadgeKickerContainer(
      titleBadge = TitleBadgeKickerContainerPreviews.secondTitleBadge,
      kicker = "KICKER SHOULD NOT WRAP TO A THIRD LINE, EVEN IF IT IS VERY, VERY, VERY LONG.",
    )
  }
}
