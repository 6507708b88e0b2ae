/*
 * Composes ThemeSpacedCellLambda's cell as the content lambda of
 * BillboardPromoPlugin.BillboardTheme; the wrapping object itself holds no state.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable

class ThemedThemeSpacedCellLambda {
    @Composable fun renderContent() = BillboardPromoPlugin.BillboardTheme {
        ThemeSpacedCellLambda.instance()
    }
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = ThemedThemeSpacedCellLambda()
    }
}
