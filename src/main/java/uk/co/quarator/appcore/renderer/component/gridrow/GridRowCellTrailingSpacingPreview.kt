/*
 * Renders GridRowCell from the shared preview data with Spacing.Theme set on bottom and trailing,
 * while all other CellSpacing fields stay at their defaults.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object GridRowCellTrailingSpacingPreview {
    @Composable
    fun render() {

        GridRowCell(
            GridRowCellPreviews.items,
            GridRowCellPreviews.renderer,
            CellSpacing(
                bottom = Spacing.Theme,
                trailing = Spacing.Theme,
            ),
            GridRowCellPreviews.customTheme
        )
    }
}
