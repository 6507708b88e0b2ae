/*
 * Preview of CarouselContainer with a section title that has only its title text, so the other
 * title fields keep their defaults. Its content comes from CarouselContainerLambda3.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData

internal val CarouselContainerLambda4: @Composable () -> Unit = {
    /* With section title populated */
    CarouselContainer(
        horizontalOuterSpacing = CarouselContainerPreviews.horizontalOuterSpacing,
        verticalOuterSpacing = CarouselContainerPreviews.verticalOuterSpacing,
        sectionTitle = CarouselSectionTitleData(
            title = "Section Title",
        ),
        onClick = {},
        content = CarouselContainerLambda3,
    )
}
