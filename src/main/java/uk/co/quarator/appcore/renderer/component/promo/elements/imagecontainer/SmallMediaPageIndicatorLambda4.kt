/*
 * Renders SmallMediaPageIndicator for AVType.Audio with a null second argument. It is the only
 * audio call among the small indicators.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class SmallMediaPageIndicatorLambda4 {
  @Composable
  fun content() {
    SmallMediaPageIndicator(AVType.Audio, null)
  }
}
