/*
 * Lays out content items side by side in a horizontally scrolling row, with the row as tall as its
 * tallest item. Each item is handed to the supplied renderer to draw. A preview builds a renderer
 * with the carousel plugin registered and shows the row inside the app theme.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
internal fun CarouselDynamicHeight(
    items: List<Content>,
    renderer: AppCoreRenderer,
    horizontalOuterSpacing: Dp,
    itemSpacing: Dp,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is not applied to the row, which always starts from a fresh Modifier.
    // Padding comes after horizontalScroll, so the outer spacing sits inside the scrolled content
    // and scrolls away with it. IntrinsicSize.Max sets the row height to the largest maximum
    // intrinsic height among the items.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = horizontalOuterSpacing)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // Each item gets its own Box carrying the caller's modifier, so that modifier is applied
        // once per item. An empty list gives a row holding only its padding.
        items.forEach {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The renderer decides how each item is drawn, based on the data it is given.
                renderer.ComposableForData(it)
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CarouselDynamicHeightPreview() {
    SelectAppCoreTheme {

        val builder = PreviewMultiTypeRenderer
            .baseRendererBuilder(
                Behaviour.ExpandFully
            )

        val plugin = CarouselPlugin()

        // Registering the plugin under CarouselData lets the built renderer draw any carousel data
        // among the preview items.
        builder.pluginMap[CarouselData::class] = plugin

        CarouselDynamicHeight(
            items = PreviewMultiTypeRenderer.previewContentSmall,
            renderer = builder.build(),
            horizontalOuterSpacing = 16.dp,
            itemSpacing = 8.dp,
        )
    }
}
