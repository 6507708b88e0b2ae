/*
 * Connects GridRowData to the renderer's plugin interface, passing the data and renderer unchanged
 * to GridRowComposable.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

public class GridRowPlugin : RendererPlugin<GridRowData> {
    @Composable
    override fun Composable(data: GridRowData, renderer: AppCoreRenderer) {
        GridRowComposable(data, renderer)
    }
}
