package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/**
 * Plugin for Copyright component.
 */
class CopyrightPlugin : RendererPlugin<CopyrightData> {
    @Composable
    override fun Composable(data: CopyrightData, renderer: AppCoreRenderer) {
        // The renderer parameter is not passed on, so only the data reaches the composable.
        CopyrightComposable(data)
    }
}
