/*
 * Holds a composable lambda that renders ImageGradient with default arguments.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.runtime.Composable

object ImageGradientLambda1 {
    val instance: @Composable () -> Unit = {
        ImageGradient()
    }
}
