/*
 * Holds a composable lambda that renders ImageGradientContainer with no image URL, no widths and
 * default sizing, nested inside BillboardPromoPlugin.BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

object ImageGradientContainerLambda2 {
    val instance: @Composable () -> Unit = {
        BillboardPromoPlugin.BillboardTheme {
            ImageGradientContainer(
                imageUrl = null,
                supportedWidths = emptyList()
            )
        }
    }
}
