/*
 * Renders a Compose preview of HierarchicalCollectionComposable using sample content. The preview
 * function builds a ResponsiveLayoutPlugin that keeps only its interface defaults. It takes the
 * first content entry from five-item Hierarchical preview data. It then registers divider, grid
 * row and promo plugins on a renderer builder before passing all three values to the composable.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPreviewData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.GridRowPlugin
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin

@Suppress("INTERNAL_RENDERER_API", "INTERNAL_COMPONENT_API")
internal object HierarchicalCollectionComposablePreview {
    @Composable
    @Suppress("MaxLineLength")
    @Preview(
        name = "PROMO COLLECTION BUILDER - HierarchicalCollectionComposablePreview",
        showBackground = true
    )
    fun renderPreview() {
        // An anonymous object with no overrides, so every ResponsiveLayoutPlugin member falls back
        // to its interface default.
        val responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {}
        // listItemCount = 5 sets the size of the sample list, and only the first entry of values
        // is rendered here.
        val hierarchicalCollectionData =
            PromoCollectionBuilderPreviewData(
                listItemCount = 5,
                type = PromoCollectionData.Type.Hierarchical
            ).values.first().content

        // apply fills pluginMap on the builder before build() is called, so the renderer is built
        // with all three plugins, each keyed by its data class.
        val renderer = AppCoreRendererImpl.Builder().apply {
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[GridRowData::class] = GridRowPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build()

        HierarchicalCollectionComposable(
            responsiveLayoutPlugin,
            hierarchicalCollectionData,
            renderer
        )
    }
}
