/*
 * Renders SmallMediaPageIndicator for AVType.Video with a null second argument, so no string is
 * given.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class SmallMediaPageIndicatorLambda3 {
  @Composable
  fun content() {
    SmallMediaPageIndicator(AVType.Video, null)
  }
}
