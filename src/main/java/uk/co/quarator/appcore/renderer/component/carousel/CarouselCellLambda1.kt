/*
 * Preview of CarouselCell built from the shared CarouselCellPreviews items, dynamic-height type,
 * renderer and section title. It is the base spacing setup that each of the other
 * CarouselCellLambda previews changes by one field.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Outer horizontal spacing is None, and the other three CellSpacing fields use Spacing.Theme.
 */
internal val CarouselCellLambda1: @Composable () -> Unit = {
    /* Standard multiple list items */
    CarouselCell(
        items = CarouselCellPreviews.previewItems,
        carouselType = CarouselCellPreviews.dynamicHeightType,
        renderer = CarouselCellPreviews.renderer,
        sectionTitle = CarouselCellPreviews.sectionTitle,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            verticalItemSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
        ),
        onSectionTitleClicked = {},
    )
}
