/*
 * Exposes the BillboardPreview composable through one shared object that composition code can call
 * like a function, with no arguments.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.default_.BillboardPreview

class BillboardPreviewLambda {
    @Composable fun renderContent() = BillboardPreview()
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = BillboardPreviewLambda()
    }
}
