/*
 * Draws a vertical list of content rows on the theme's surface colour, handing each kept row to
 * the renderer to compose. Only promo and divider rows are drawn, in list order. Every promo gets
 * a responsive3-high spacer above it, while dividers are drawn with no extra space. The preview
 * builds a renderer with the divider and promo plugins registered and feeds it the sample rows
 * from the preview data object.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.defaultsimplelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.SelectedResponsiveSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
internal fun DefaultSimpleListCollection(renderer: AppCoreRenderer, rows: List<Content>, selectedResponsiveSpacing: SelectedResponsiveSpacing) {
    Column(
        modifier = Modifier.background(AppCoreTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are drawn in the order given; with an empty list the column draws only its
        // background.
        rows.forEach {
            // Any Content that is neither PromoData nor DividerData falls into the empty else
            // branch and produces no output.
            when (it) {
                is PromoData -> {
                    // The spacer goes before every promo, including the first row, so the list
                    // opens with a gap. A divider directly after a promo sits flush against it.
                    Spacer(modifier = Modifier.height(selectedResponsiveSpacing.responsive3))
                    renderer.ComposableForData(it)
                }
                is DividerData -> {
                    renderer.ComposableForData(it)
                }
                else -> {}
            }
        }
    }
}

// Preview content: renders the sample rows with the divider and promo plugins registered.
private val defaultSimpleListCollectionPreview: @Composable () -> Unit = {
    val renderer = AppCoreRendererImpl.Builder().apply {
        // Each plugin is keyed by the class of the data it handles, one entry for each row type
        // this collection draws.
        pluginMap[DividerData::class] = DividerPlugin()
        pluginMap[PromoData::class] = PromoPlugin()
    }.build()

    val rows = DefaultSimpleListCollectionPreviewData.buildRows()
    DefaultSimpleListCollection(renderer, rows, SelectedResponsiveSpacing())
}
