/*
 * Puts BillboardPreview inside a BillboardPromoCell; ThemedDefaultSpacingCellLambda invokes this
 * shared instance within BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.default_.BillboardPreview
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

class DefaultSpacingCellLambda {
    @Composable fun renderContent() = BillboardPromoCell(
        cellSpacing = CellSpacing(),
        content = { BillboardPreview() }
    )
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = DefaultSpacingCellLambda()
    }
}
