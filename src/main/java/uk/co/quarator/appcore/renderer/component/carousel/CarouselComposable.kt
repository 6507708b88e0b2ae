package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Renders a CarouselCell by unpacking the properties of a CarouselData item
 * and passing them to the cell individually.
 * @param data The data object passed into the Composable
 * @param renderer The renderer passed up the layers
 * @param onSectionTitleClicked Callback triggered when the section title is clicked
 */
@Composable
fun CarouselComposable(
    data: CarouselData,
    renderer: AppCoreRenderer,
    onSectionTitleClicked: () -> Unit
) {
    // These locals only unpack the data. Nothing is computed or altered before the cell receives
    // it.
    val items: List<Content> = data.items
    val carouselType: CarouselType = data.carouselType
    // A null section title is passed on as is, not replaced with a default.
    val title: CarouselSectionTitleData? = data.sectionTitle
    val horizontalOuterSpacing: Spacing = data.horizontalOuterSpacing
    val horizontalInnerSpacing: Spacing = data.horizontalInnerSpacing
    val verticalOuterSpacing: Spacing = data.verticalOuterSpacing
    val verticalInnerSpacing: Spacing = data.verticalInnerSpacing
    val horizontalItemSpacing: Spacing = data.horizontalItemSpacing
    // The five spacing values go into CellSpacing by name, so their order here need not match the
    // order read above. Each value is passed through unchanged.
    CarouselCell(
        items = items,
        renderer = renderer,
        carouselType = carouselType,
        sectionTitle = title,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = horizontalOuterSpacing,
            verticalOuterSpacing = verticalOuterSpacing,
            horizontalInnerSpacing = horizontalInnerSpacing,
            verticalInnerSpacing = verticalInnerSpacing,
            horizontalItemSpacing = horizontalItemSpacing
        ),
        onSectionTitleClicked = onSectionTitleClicked
    )
}
