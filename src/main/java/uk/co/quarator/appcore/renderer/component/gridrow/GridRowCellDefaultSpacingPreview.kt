/*
 * Renders GridRowCell from the shared preview data with CellSpacing left entirely at its defaults,
 * a baseline for the sibling spacing previews.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

object GridRowCellDefaultSpacingPreview {
    @Composable
    fun render() {
        GridRowCell(
            GridRowCellPreviews.items,
            GridRowCellPreviews.renderer,
            cellSpacing = CellSpacing(),
            GridRowCellPreviews.customTheme
        )
    }
}
