/*
 * Holds a composable lambda that renders ImageGradientContainer with no image URL, no widths and
 * default sizing.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.runtime.Composable

object ImageGradientContainerLambda1 {
    val instance: @Composable () -> Unit = {
        ImageGradientContainer(
            imageUrl = null,
            supportedWidths = emptyList()
        )
    }
}
