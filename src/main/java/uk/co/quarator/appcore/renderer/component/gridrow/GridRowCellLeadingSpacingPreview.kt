/*
 * Renders GridRowCell from the shared preview data with Spacing.Theme on the start and end sides
 * only, while every other CellSpacing field keeps its default.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object GridRowCellLeadingSpacingPreview {
    @Composable
    fun render() {
        GridRowCell(
            GridRowCellPreviews.items,
            GridRowCellPreviews.renderer,
            CellSpacing(
                start = Spacing.Theme,
                end = Spacing.Theme,
            ),
            GridRowCellPreviews.customTheme
        )
    }
}
