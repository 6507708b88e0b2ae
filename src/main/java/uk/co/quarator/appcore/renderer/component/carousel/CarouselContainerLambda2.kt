/*
 * Preview of CarouselContainer with no section title, the shared preview spacings, an empty click
 * handler and CarouselContainerLambda1 as its content.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

internal val CarouselContainerLambda2: @Composable () -> Unit = {
    /* Standard */
    CarouselContainer(
        sectionTitle = null,
        horizontalOuterSpacing = CarouselContainerPreviews.horizontalOuterSpacing,
        verticalOuterSpacing = CarouselContainerPreviews.verticalOuterSpacing,
        onClick = {},
        content = CarouselContainerLambda1,
    )
}
