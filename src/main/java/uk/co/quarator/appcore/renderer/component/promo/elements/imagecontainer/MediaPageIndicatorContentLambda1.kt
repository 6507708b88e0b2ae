/*
 * Renders MediaPageIndicatorContent inside a Row, for a video with the string "0:30" and a 16.dp
 * argument.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType

class MediaPageIndicatorContentLambda1 {
  @Composable
  fun content() {
    // The Row starts its children at the leading edge and centers them vertically, so the
    // indicator content is laid out as a row child.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      MediaPageIndicatorContent(AVType.Video, "0:30", 16.dp)
    }
  }
}
