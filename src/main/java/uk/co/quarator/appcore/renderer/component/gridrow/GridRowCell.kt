/*
 * Wraps a list of content items in an optional custom theme and outer padding, then lays them out
 * as a grid row. One CellSpacing value supplies both the outer padding and the inner and item
 * spacing that GridRow receives.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.theme.api.ApplyCustomTheme
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

/**
 * The theme is applied outermost, so both the padding Box and the row are drawn under it.
 */
@Composable
internal fun GridRowCell(
    items: List<Content>,
    renderer: AppCoreRenderer,
    cellSpacing: CellSpacing,
    customTheme: CustomTheme?,
) {
    ApplyCustomTheme(customTheme) {
        // Outer spacing is padding on a Box around the row, so it is added outside any inner
        // spacing rather than replacing it.
        Box(
            modifier =
                Modifier.padding(
                    cellSpacing.outerSpacing(),
                ),
        ) {
            // Inner and horizontal item spacing are passed to GridRow as separate values from the
            // same CellSpacing, apart from the outer padding above.
            GridRow(
                items = items,
                renderer = renderer,
                innerSpacing = cellSpacing.innerSpacing(),
                itemSpacing = cellSpacing.horizontalItemSpacing(),
            )
        }
    }
}
