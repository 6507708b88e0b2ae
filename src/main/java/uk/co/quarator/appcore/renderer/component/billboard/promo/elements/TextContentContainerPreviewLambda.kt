/*
 * Renders TextContentContainer with every text input filled, so the sample shows badge, kicker,
 * title and paragraph together.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType

internal object TextContentContainerPreviewLambda {
  @Composable
  fun renderContent() {
    // titleBadges takes a single TitleBadge here: a Live badge titled "LIVE".
    TextContentContainer(
      titleBadges = TitleBadge(
        type = TitleBadgeType.Live,
        title = "LIVE",
      ),
      kicker = "KICKER",
      title = "The billboard title is here!",
      paragraph = "Watch the full episode",
    )
  }
}
