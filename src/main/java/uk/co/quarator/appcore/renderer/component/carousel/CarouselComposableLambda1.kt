package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

/**
 * Uses carouselData unchanged. onSectionTitleClicked is a no-op, so clicking the section title
 * does nothing.
 */
internal val CarouselComposableLambda1: @Composable () -> Unit = {
    /* Standard */
    CarouselComposable(
        data = CarouselComposablePreviews.carouselData,
        renderer = CarouselComposablePreviews.renderer,
        onSectionTitleClicked = {},
    )
}
