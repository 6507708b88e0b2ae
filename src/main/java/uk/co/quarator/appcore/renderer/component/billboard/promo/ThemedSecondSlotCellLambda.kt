/*
 * Passes a lambda invoking SecondSlotThemeCellLambda.instance to
 * BillboardPromoPlugin.BillboardTheme, so that cell composes within the theme's content slot.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable

class ThemedSecondSlotCellLambda {
    @Composable fun renderContent() = BillboardPromoPlugin.BillboardTheme {
        SecondSlotThemeCellLambda.instance()
    }
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = ThemedSecondSlotCellLambda()
    }
}
