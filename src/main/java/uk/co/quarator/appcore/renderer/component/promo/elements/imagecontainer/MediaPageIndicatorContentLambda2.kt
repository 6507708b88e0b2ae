/*
 * Makes the same Row and MediaPageIndicatorContent call as MediaPageIndicatorContentLambda1, with
 * a video type, "0:30" and 16.dp.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class MediaPageIndicatorContentLambda2 {
  @Composable
  fun content() {
    // Start arrangement and vertical centering place the indicator content at the row's leading
    // edge, aligned on its middle.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      MediaPageIndicatorContent(AVType.Video, "0:30", 16.dp)
    }
  }
}
