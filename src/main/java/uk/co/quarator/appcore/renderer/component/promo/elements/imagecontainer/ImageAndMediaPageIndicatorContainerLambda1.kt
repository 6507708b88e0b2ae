/*
 * Renders ImageAndMediaPageIndicatorContainer once with fixed arguments: a video MediaType with
 * the string "0:30", and the first trailing boolean set to true.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType

class ImageAndMediaPageIndicatorContainerLambda1 {
  @Composable
  fun content() {
    // The 1.7777778f value is 320 divided by 180, which matches the size segment in the URL. The
    // list holds the single value 600.
    ImageAndMediaPageIndicatorContainer(
        "https://picsum.photos/320/180",
        1.7777778f,
        listOf(600),
        MediaType(AVType.Video, "0:30"),
        true,
        false,
    )
  }
}
