package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * Adds a link to the CarouselSectionTitleContainerLambda1 setup and keeps the same 16.dp
 * spacing. Only the link differs between them.
 */
internal val CarouselSectionTitleContainerLambda2: @Composable () -> Unit = {
    CarouselSectionTitleContainer(
        sectionTitle = CarouselSectionTitleData(
            title = "SectionTitle",
            link = Link(payload = listOf(Payload("url", "url"))),
        ),
        contentPadding = 16.dp,
        onSectionTitleClicked = {},
    )
}
