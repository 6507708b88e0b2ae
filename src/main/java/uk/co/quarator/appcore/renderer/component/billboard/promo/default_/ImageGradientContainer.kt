/*
 * Draws an image at a fixed aspect ratio and lays an ImageGradient over its bottom area. The
 * gradient covers a chosen fraction of the height.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.image.Image

@Composable
internal fun ImageGradientContainer(
    imageUrl: String?,
    supportedWidths: List<Int>?,
    aspectRatio: Float = 1.78f,
    fillMaxHeightFraction: Float = 0.5f,
) {
    // Height follows from width and ratio, so a width of 356 at 1.78 gives a height of 200.
    // BottomEnd anchors the partial-height gradient to the bottom edge.
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio),
        contentAlignment = Alignment.BottomEnd,
    ) {
        Image(
            imageUrl,
            null,
            aspectRatio,
            supportedWidths,
        )
        // Box draws later children on top, so the gradient covers the image. A fraction of 0.5
        // covers the lower half.
        ImageGradient(
            modifier = Modifier.fillMaxHeight(fraction = fillMaxHeightFraction),
        )
    }
}
