/*
 * Builds an AppCoreRendererImpl with divider, grid row and promo plugins registered, then renders
 * a VerticalRowListCollection from VerticalRowListCollectionPreviewData.buildRows() using that
 * renderer and a new SelectedResponsiveSpacing.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.GridRowPlugin
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.SelectedResponsiveSpacing

internal class VerticalRowListCollectionPreviewLambda1 private constructor() {
    @Composable
    fun render() {
// Nothing keeps the renderer between calls, so each call to render builds a fresh one and
// registers the plugins again.
val renderer = AppCoreRendererImpl.Builder().apply {
    // Each entry maps a data class to the plugin that draws it; a row type with no entry here has
    // no plugin in this renderer.
    pluginMap.put(DividerData::class, DividerPlugin())
    pluginMap.put(GridRowData::class, GridRowPlugin())
    pluginMap.put(PromoData::class, PromoPlugin())
}.build()
VerticalRowListCollection(
    appCoreRenderer = renderer,
    rowTypeItems = VerticalRowListCollectionPreviewData.buildRows(),
    spacing = SelectedResponsiveSpacing()
)
    }

    companion object {
        val instance = VerticalRowListCollectionPreviewLambda1()
    }
}
