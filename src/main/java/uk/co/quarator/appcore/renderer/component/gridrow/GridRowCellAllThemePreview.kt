/*
 * Renders GridRowCell with the shared preview items, renderer and custom theme, changing only the
 * spacing, which comes from CellSpacing.allTheme().
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

object GridRowCellAllThemePreview {
    @Composable
    fun render() {

        GridRowCell(
            GridRowCellPreviews.items,
            GridRowCellPreviews.renderer,
            cellSpacing = CellSpacing.allTheme(),
            GridRowCellPreviews.customTheme
        )
    }
}
