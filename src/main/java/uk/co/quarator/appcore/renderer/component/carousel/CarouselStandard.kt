/*
 * Lays out Content items in a lazily composed horizontal row, handing each one to the renderer's
 * ComposableForData so any registered plugin can draw it. The caller's modifier goes on every
 * item's Box, not on the row itself.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * A lazily composed horizontal carousel; each item keeps its own height and gets the caller's
 * modifier (its width).
 */
@Composable
internal fun CarouselStandard(
    items: List<Content>,
    renderer: AppCoreRenderer,
    horizontalOuterSpacing: Dp,
    itemSpacing: Dp,
    modifier: Modifier = Modifier
) {
    // contentPadding insets only the first and last items, and itemSpacing goes only between
    // neighbours, so three items get two gaps.
    LazyRow(
        contentPadding = PaddingValues(horizontal = horizontalOuterSpacing),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        items(items) {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                renderer.ComposableForData(it)
            }
        }
    }
}
