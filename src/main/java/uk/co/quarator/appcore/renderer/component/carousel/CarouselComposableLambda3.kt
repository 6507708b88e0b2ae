/*
 * Preview of CarouselComposable identical to CarouselComposableLambda2 except for the link
 * payload, which carries "url" for both of its values.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * The section title click handler is empty, so tapping the linked title changes nothing.
 */
internal val CarouselComposableLambda3: @Composable () -> Unit = {
    /* With populated section title link */
    CarouselComposable(
        data = CarouselComposablePreviews.carouselData.copy(
            sectionTitle = CarouselSectionTitleData(
                title = "Section Title",
                actionLink = Link(payload = listOf(Payload("url", "url"))),
            ),
        ),
        renderer = CarouselComposablePreviews.renderer,
        onSectionTitleClicked = { },
    )
}
