/*
 * Emits DefaultSpacingCellLambda's cell as the content lambda of
 * BillboardPromoPlugin.BillboardTheme, reaching it through its shared instance rather than a new
 * object.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable

class ThemedDefaultSpacingCellLambda {
    @Composable fun renderContent() = BillboardPromoPlugin.BillboardTheme {
        DefaultSpacingCellLambda.instance()
    }
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = ThemedDefaultSpacingCellLambda()
    }
}
