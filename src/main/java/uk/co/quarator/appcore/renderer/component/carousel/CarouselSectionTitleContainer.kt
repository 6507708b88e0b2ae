/*
 * Wraps a carousel section title in horizontal padding and passes its text, whether it has a link,
 * and the click callback on to CarouselSectionTitle; the previews render it inside the app theme
 * at 32dp and 0dp padding.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme

@Composable
fun CarouselSectionTitleContainer(
    sectionTitle: CarouselSectionTitleData,
    contentPadding: Dp,
    onSectionTitleClicked: () -> Unit
) {
    // Only horizontal padding is applied, so vertical spacing comes from the surrounding layout.
    Box(
        modifier = Modifier.padding(horizontal = contentPadding)
    ) {
        // The container reduces link to a Boolean; the callback receives no link value, so the
        // caller must already know the target.
        CarouselSectionTitle(
            sectionTitle.title,
            sectionTitle.link != null,
            onSectionTitleClicked
        )
    }
}

@Composable
@Preview(showBackground = true)
fun CarouselSectionTitleContainerPreview() {
    SelectAppCoreTheme {
        // The trailing empty lambda fills onSectionTitleClicked, so clicks do nothing here.
        CarouselSectionTitleContainer(
            sectionTitle = CarouselSectionTitleData("Preview title"),
            contentPadding = 32.dp
        ) {}
    }
}

@Composable
@Preview(showBackground = true)
fun WithLink_CarouselSectionTitleContainerPreview() {
    SelectAppCoreTheme {
        CarouselSectionTitleContainer(
            sectionTitle = CarouselSectionTitleData("Preview title"),
            contentPadding = 32.dp
        ) {}
    }
}

@Composable
@Preview(showBackground = true)
fun NoSpacing_CarouselSectionTitleContainerPreview() {
    SelectAppCoreTheme {
        // Zero padding shows the title flush with the box edges.
        CarouselSectionTitleContainer(
            sectionTitle = CarouselSectionTitleData("Preview title"),
            contentPadding = 0.dp
        ) {}
    }
}
