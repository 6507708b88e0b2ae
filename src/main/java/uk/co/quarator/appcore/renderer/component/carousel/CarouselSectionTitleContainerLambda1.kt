package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData

/**
 * No link is given, so the default applies. Spacing of 16.dp matches
 * CarouselSectionTitleContainerLambda2 so the two compare directly.
 */
internal val CarouselSectionTitleContainerLambda1: @Composable () -> Unit = {
    CarouselSectionTitleContainer(
        sectionTitle = CarouselSectionTitleData(
            title = "SectionTitle",
        ),
        contentPadding = 16.dp,
        onSectionTitleClicked = {},
    )
}
