/*
 * Renders one carousel cell. It first picks a per-item modifier from the carousel type's child
 * width, then pads the whole cell with the outer spacing and wraps the items in a container that
 * also carries the optional section title. Every gap comes from the single CellSpacing instance,
 * and the child modifier is built before layout and handed to the selector that places the items.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
internal fun CarouselCell(
    items: List<Content>,
    renderer: AppCoreRenderer,
    carouselType: CarouselType,
    sectionTitle: CarouselSectionTitleData?,
    cellSpacing: CellSpacing,
    onSectionTitleClicked: () -> Unit,
) {
    // The when is used as an expression, so a new ChildWidth variant will not compile until it
    // gets a branch here; WrapContent keeps the bare Modifier and leaves items at their own size.
    val childModifier: Modifier =
        when (val childWidth = carouselType.childWidth) {
            is ChildWidth.WrapContent -> Modifier
            is ChildWidth.SetByVisibleChildren.Default -> {
                // with(cellSpacing) brings childWidthFor into scope as a CellSpacing member
                // extension, so the width depends on both the spacing and the visibleChildren
                // count.
                with(cellSpacing) { Modifier.childWidthFor(childWidth.visibleChildren) }
            }
            is ChildWidth.SetByVisibleChildren.WithAspectRatio -> {
                // aspectRatio comes after the width, so the height follows from it; a ratio of 2f
                // gives a height of half the width.
                with(cellSpacing) { Modifier.childWidthFor(childWidth.visibleChildren) }
                    .aspectRatio(childWidth.aspectRatio)
            }
        }

    Box(
        Modifier.padding(cellSpacing.outerSpacing()),
        contentAlignment = Alignment.TopStart
    ) {
        CarouselContainer(
            sectionTitle,
            cellSpacing.horizontalInnerSpacing(),
            cellSpacing.verticalInnerSpacing(),
            onSectionTitleClicked
        ) {
            // The horizontal inner spacing goes to both the container and the selector, while the
            // item spacing goes only to the selector.
            CarouselSelector(
                items,
                carouselType,
                renderer,
                cellSpacing.horizontalInnerSpacing(),
                cellSpacing.horizontalItemSpacing(),
                childModifier
            )
        }
    }
}
