package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

/**
 * Uses carouselData unchanged. onVisible is a no-op, so visibility callbacks do nothing.
 */
internal val CarouselComposableLambda1: @Composable () -> Unit = {
    /* Standard */
    CarouselComposable(
        data = CarouselComposablePreviews.carouselData,
        renderer = CarouselComposablePreviews.renderer,
        onVisible = {},
    )
}
