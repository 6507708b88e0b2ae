/*
 * Overlays a horizontal gradient strip on an image. Both are anchored at the layout's start edge,
 * so the image's leading side fades into the gradient colours.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.expanded

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.image.Image

@Composable
fun ImageGradientContainerExpanded(
    url: String?,
    colors: List<Int>?,
    gradientWidthProportion: Float = 0.5f,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier,
    ) {
        Image(
            url,
            null,
            null,
            colors,
        )
        // Declared after the image, so it draws on top. Its width is gradientWidthProportion of
        // the available width, so 0.5f covers the leading half.
        ImageGradientExpanded(
            Modifier.fillMaxWidth(gradientWidthProportion),
        )
    }
}
