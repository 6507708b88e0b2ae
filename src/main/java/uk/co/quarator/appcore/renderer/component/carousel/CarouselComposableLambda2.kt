/*
 * Preview of CarouselComposable whose data is the shared carouselData with only sectionTitle
 * replaced, giving a titled carousel. copy keeps every other field as it is in carouselData.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * The link holds one Payload whose two values differ from those in CarouselComposableLambda3,
 * which is otherwise the same.
 */
internal val CarouselComposableLambda2: @Composable () -> Unit = {
    /* With section title populated */
    CarouselComposable(
        data = CarouselComposablePreviews.carouselData.copy(
            sectionTitle = CarouselSectionTitleData(
                title = "Section Title",
                actionLink = Link(payload = listOf(Payload("", "testLink"))),
            ),
        ),
        renderer = CarouselComposablePreviews.renderer,
        onSectionTitleClicked = {},
    )
}
