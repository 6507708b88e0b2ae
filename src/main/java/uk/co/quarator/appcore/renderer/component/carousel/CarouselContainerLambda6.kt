/*
 * Preview of CarouselContainer matching CarouselContainerLambda4 except that the section title has
 * an actionLink. The link's single Payload holds "url" twice, so the preview shows a title that
 * carries a link.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * onClick is empty, so selecting the linked title does nothing, and the content comes from
 * CarouselContainerLambda5.
 */
internal val CarouselContainerLambda6: @Composable () -> Unit = {
    /* With populated section title link */
    CarouselContainer(
        horizontalOuterSpacing = CarouselContainerPreviews.horizontalOuterSpacing,
        verticalOuterSpacing = CarouselContainerPreviews.verticalOuterSpacing,
        sectionTitle = CarouselSectionTitleData(
            title = "Section Title",
            actionLink = Link(payload = listOf(Payload("url", "url"))),
        ),
        onClick = {},
        content = CarouselContainerLambda5,
    )
}
