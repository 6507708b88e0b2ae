/*
 * Renders LargeMediaPageIndicator once for AVType.Video, with the fixed string "0:30" as its
 * second argument.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class LargeMediaPageIndicatorLambda1 {
  @Composable
  fun content() {
    LargeMediaPageIndicator(AVType.Video, "0:30")
  }
}
