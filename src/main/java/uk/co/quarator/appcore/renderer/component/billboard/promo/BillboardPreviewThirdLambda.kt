/*
 * Emits BillboardPreview when its shared instance is invoked; invoke and renderContent are
 * interchangeable, since the operator only forwards to renderContent.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.default_.BillboardPreview

class BillboardPreviewThirdLambda {
    @Composable fun renderContent() = BillboardPreview()
    @Composable operator fun invoke() = renderContent()
    companion object {
        val instance = BillboardPreviewThirdLambda()
    }
}
