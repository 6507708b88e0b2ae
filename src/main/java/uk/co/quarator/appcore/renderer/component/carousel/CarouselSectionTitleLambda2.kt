/*
 * Linked counterpart of CarouselSectionTitleLambda1: hasLink is true and the title text differs.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

internal val CarouselSectionTitleLambda2: @Composable () -> Unit = {
    CarouselSectionTitle(
        title = "Carousel Title As Link",
        hasLink = true,
        onSelected = {},
    )
}
