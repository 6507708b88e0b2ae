/*
 * Renders a PromoCell with the shared preview promo and a CellSpacing built only from its default
 * arguments, with no side overridden.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

internal object PromoCellDefaultSpacingPreview {
    @Composable
    fun content() {
        PromoCell(
            cellSpacing = CellSpacing(),
            promo = PromoCellPreviews.promo,
        )
    }
}
