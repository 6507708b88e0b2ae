/*
 * Preview of a single CarouselSectionTitle with hasLink set to false and an empty selection
 * handler.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable

internal val CarouselSectionTitleLambda1: @Composable () -> Unit = {
    /* Individual section titles */
    CarouselSectionTitle(
        title = "Carousel Title",
        hasLink = false,
        onSelected = {},
    )
}
