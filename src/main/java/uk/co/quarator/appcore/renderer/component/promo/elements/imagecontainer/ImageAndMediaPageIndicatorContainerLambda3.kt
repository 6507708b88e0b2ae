/*
 * Renders ImageAndMediaPageIndicatorContainer once with a video MediaType whose second value is
 * null, so no "0:30" string is supplied.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType

class ImageAndMediaPageIndicatorContainerLambda3 {
  @Composable
  fun content() {
    // The trailing booleans are the reverse of Lambda2: the first is false and the second is true.
    // The URL, ratio and list are unchanged.
    ImageAndMediaPageIndicatorContainer(
        "https://picsum.photos/320/180",
        1.7777778f,
        listOf(600),
        MediaType(AVType.Video, null),
        false,
        true,
    )
  }
}
