/*
 * Renders the same GridRow preview data with 16.dp padding on all four sides and 8.dp as the
 * fourth argument.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object GridRowThirdPreview {
    @Composable
    fun render() {
        GridRow(
            GridRowPreviews.items,
            GridRowPreviews.renderer,
            PaddingValues(16.dp),
            8.dp,
        )
    }
}
