package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * Lays out the carousel content inside a Foundation Box, preceded by an optional section title
 *
 * @param data The section title data, or null when no title is shown
 * @param titleSpacing The spacing passed to the section title container
 * @param verticalPadding The vertical padding around the container
 * @param onSectionTitleClicked Callback triggered when the section title is clicked
 * @param content The content shown below the section title
 */
@Composable
fun CarouselContainer(
    data: CarouselSectionTitleData?,
    titleSpacing: Dp,
    verticalPadding: Dp,
    onSectionTitleClicked: () -> Unit,
    content: @Composable () -> Unit
) {
    // The background comes before the padding, so the surface colour also fills the vertical
    // padding. Swapping them would leave that band uncoloured.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppCoreTheme.colors.surfaceVariant)
            .padding(vertical = verticalPadding),
        contentAlignment = Alignment.TopStart
    ) {
            // spacedBy adds gaps only between children. The static4 gap appears only when a title
            // sits above the content.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static4),
                horizontalAlignment = Alignment.Start
            ) {
                // Without a title, content becomes the only child, with no gap above it.
                data?.let {
                    CarouselSectionTitleContainer(data, titleSpacing, onSectionTitleClicked)
                }
                content()
            }
    }
}
