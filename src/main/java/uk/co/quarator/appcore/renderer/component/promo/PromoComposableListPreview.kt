/*
 * Previews PromoPlugin's PromoComposable with the content of the first ListPromoPreviewData entry,
 * passing empty functions as the promo and attribution click handlers so taps do nothing.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.listpromo.ListPromoPreviewData

internal object PromoComposableListPreview {
    @Composable
    fun content() {
        val plugin = PromoPlugin()

        // first() throws NoSuchElementException if the preview data holds no values.
        val content: PromoData = ListPromoPreviewData().values.first().content

        plugin.PromoComposable(
            data = content,
            onPromoClick = ::noOpAction,
            onAttributionClick = ::noOpAlternateAction,
        )
    }

    private fun noOpAction() {}

    private fun noOpAlternateAction() {}
}
