/*
 * Renders a PromoCell with the shared preview promo where only the end side takes theme spacing
 * and the start side keeps its CellSpacing default.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object PromoCellEndSpacingPreview {
    @Composable
    fun content() {
        PromoCell(
            spacing =
                CellSpacing(
                    end = Spacing.Theme,
                ),
            promo = PromoCellPreviews.promo,
        )
    }
}
