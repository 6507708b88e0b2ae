package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object GridRowCellThemeSpacingPreview {
    @Composable
    fun render() {
        // Only top takes Spacing.Theme. customTheme can follow the named cellSpacing by position only
        // while cellSpacing stays the third parameter.
        GridRowCell(
            GridRowCellPreviews.items,
            GridRowCellPreviews.renderer,
            cellSpacing = CellSpacing(
                top = Spacing.Theme,
            ),
            GridRowCellPreviews.customTheme
        )
    }
}
