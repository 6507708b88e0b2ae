/*
 * Holds a composable lambda that renders ImageGradient with default arguments, nested inside
 * BillboardPromoPlugin.BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

object ImageGradientLambda2 {
    val instance: @Composable () -> Unit = {
        BillboardPromoPlugin.BillboardTheme {
            ImageGradient()
        }
    }
}
