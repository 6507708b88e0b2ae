/*
 * Lays out a list of content items side by side in one row on the theme's surface colour, handing
 * each item back to the supplied renderer to draw. Inner spacing pads the whole row, and item
 * spacing separates neighbouring cells.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
internal fun GridRow(
    items: List<Content>,
    renderer: AppCoreRenderer,
    innerSpacing: PaddingValues,
    itemSpacing: Dp
) {
    // Padding is applied after background, so the surface colour also fills the inner spacing;
    // IntrinsicSize.Min ties the row's height to its children's intrinsic heights.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .background(AppCoreTheme.colors.surface)
            .padding(innerSpacing),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // With three items and 8dp item spacing, the two gaps take 16dp and the rest of the padded
        // width splits into three equal cells.
        items.forEach { item ->
            // Each item takes an equal share of the row's width
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                renderer.ComposableForData(item)
            }
        }
    }
}
