/*
 * Renders GridRow with the shared GridRow preview items and renderer, zero padding on every side,
 * and 16.dp as its unnamed fourth argument.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object GridRowSecondPreview {
    @Composable
    fun render() {
        GridRow(
            GridRowPreviews.items,
            GridRowPreviews.renderer,
            PaddingValues(0.dp),
            16.dp,
        )
    }
}
