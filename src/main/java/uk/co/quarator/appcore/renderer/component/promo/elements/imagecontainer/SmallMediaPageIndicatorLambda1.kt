/*
 * Renders SmallMediaPageIndicator once for AVType.Video, with the fixed string "0:30" as its
 * second argument.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class SmallMediaPageIndicatorLambda1 {
  @Composable
  fun content() {
    SmallMediaPageIndicator(AVType.Video, "0:30")
  }
}
