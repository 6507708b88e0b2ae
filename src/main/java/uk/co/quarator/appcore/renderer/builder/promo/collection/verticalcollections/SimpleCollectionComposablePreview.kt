/*
 * Renders a Compose preview of SimpleCollectionComposable without a leading divider. It uses the
 * same setup as the hierarchical preview: a ResponsiveLayoutPlugin with only defaults, and
 * five-item preview data of type Simple with displayFirstDivider = false. A renderer holding
 * divider, grid row and promo plugins is built, and all three values are handed to the composable.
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
internal object SimpleCollectionComposablePreview {
    @Composable
    @Suppress("MaxLineLength")
    @Preview(
        name = "PROMO COLLECTION BUILDER - SimpleCollectionComposablePreview",
        showBackground = true
    )
    fun renderPreview() {
        val responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {}
        // This takes the last entry of values, where the hierarchical preview takes the first.
        val simpleCollectionData =
            PromoCollectionBuilderPreviewData(
                listItemCount = 5,
                type = PromoCollectionData.Type.Simple(displayFirstDivider = false)
            ).values.last().content

        // The same three data classes are registered here as in the hierarchical preview.
        val renderer = AppCoreRendererImpl.Builder().apply {
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[GridRowData::class] = GridRowPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build()

        // The false argument mirrors displayFirstDivider = false in the preview data above, so
        // change both together to keep the data and the call in agreement.
        SimpleCollectionComposable(
            responsiveLayoutPlugin,
            simpleCollectionData,
            false,
            renderer
        )
    }
}
