package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * Identical to CarouselSectionTitleContainerLambda2 except contentPadding is 0.dp. The pair
 * shows the effect of the contentPadding argument alone.
 */
internal val CarouselSectionTitleContainerLambda3: @Composable () -> Unit = {
    CarouselSectionTitleContainer(
        sectionTitle = CarouselSectionTitleData(
            title = "SectionTitle",
            link = Link(payload = listOf(Payload("url", "url"))),
        ),
        contentPadding = 0.dp,
        onSectionTitleClicked = {},
    )
}
