/*
 * Renders a PromoCell with the shared preview promo and theme spacing set on both the start and
 * end sides, so spacing on both edges can be checked together.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object PromoCellBothSpacingPreview {
    @Composable
    fun content() {
        PromoCell(
            spacing =
                CellSpacing(
                    start = Spacing.Theme,
                    end = Spacing.Theme,
                ),
            promo = PromoCellPreviews.promo,
        )
    }
}
