/*
 * Renders BillboardPreview inside a BillboardPromoCell whose spacing sets only
 * horizontalOuterSpacing to Spacing.Theme; ThemedThemeSpacedCellLambda invokes this instance
 * inside BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.default_.BillboardPreview
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class ThemeSpacedCellLambda {
    @Composable fun renderContent() = BillboardPromoCell(
        cellSpacing = CellSpacing(horizontalOuterSpacing = Spacing.Theme),
        content = { BillboardPreview() }
    )
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = ThemeSpacedCellLambda()
    }
}
