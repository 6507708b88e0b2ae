/*
 * Carousel content for CarouselContainerLambda2, drawn by the standard selector preview.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

internal val CarouselContainerLambda1: @Composable () -> Unit = {
    CarouselSelectorPreviews().Standard_CarouselSelectorPreview()
}
