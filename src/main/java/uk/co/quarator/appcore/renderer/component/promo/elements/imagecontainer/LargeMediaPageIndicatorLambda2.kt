/*
 * Makes the same LargeMediaPageIndicator call as LargeMediaPageIndicatorLambda1: a video type with
 * the "0:30" string.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class LargeMediaPageIndicatorLambda2 {
  @Composable
  fun content() {
    LargeMediaPageIndicator(AVType.Video, "0:30")
  }
}
