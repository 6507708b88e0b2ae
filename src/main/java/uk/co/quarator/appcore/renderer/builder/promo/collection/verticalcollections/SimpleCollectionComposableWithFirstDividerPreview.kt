/*
 * Renders a Compose preview of SimpleCollectionComposable with the first divider shown. It builds
 * five-item Simple preview data with displayFirstDivider = true and takes its last content entry.
 * That entry is rendered through a renderer that registers only divider and promo plugins,
 * together with a ResponsiveLayoutPlugin that keeps its defaults.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPreviewData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin

@Suppress("INTERNAL_RENDERER_API", "INTERNAL_COMPONENT_API")
internal object SimpleCollectionComposableWithFirstDividerPreview {
    @Composable
    @Suppress("MaxLineLength")
    @Preview(
        name = "PROMO COLLECTION BUILDER - SimpleCollectionComposableWithFirstDividerPreview",
        showBackground = true
    )
    fun renderPreview() {
        val responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {}
        // This uses the same five-item sample size as the other previews and reads the last entry
        // of values.
        val simpleCollectionData =
            PromoCollectionBuilderPreviewData(
                listItemCount = 5,
                type = PromoCollectionData.Type.Simple(displayFirstDivider = true)
            ).values.last().content

        // Unlike the other two previews, no GridRowData plugin is registered here, only
        // DividerData and PromoData.
        val renderer = AppCoreRendererImpl.Builder().apply {
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build()

        // The true argument matches displayFirstDivider = true in the preview data, so keep the
        // two in step when editing either one.
        SimpleCollectionComposable(
            responsiveLayoutPlugin,
            simpleCollectionData,
            true,
            renderer
        )
    }
}
