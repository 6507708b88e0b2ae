/*
 * Renders ImageAndMediaPageIndicatorContainer once with fixed arguments. The call matches the
 * Lambda1 call except that the first trailing boolean is false.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType

class ImageAndMediaPageIndicatorContainerLambda2 {
  @Composable
  fun content() {
    // Both trailing booleans are false, so the container gets neither flag set. The video type and
    // the "0:30" string stay the same.
    ImageAndMediaPageIndicatorContainer(
        "https://picsum.photos/320/180",
        1.7777778f,
        listOf(600),
        MediaType(AVType.Video, "0:30"),
        false,
        false,
    )
  }
}
