/*
 * Carousel content for CarouselContainerLambda4, drawn by the standard selector preview.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

internal val CarouselContainerLambda3: @Composable () -> Unit = {
    CarouselSelectorPreviews().Standard_CarouselSelectorPreview()
}
