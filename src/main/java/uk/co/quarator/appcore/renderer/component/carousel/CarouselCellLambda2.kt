package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Same as CarouselCellLambda1 except horizontalOuterSpacing is Spacing.Theme, so all four
 * CellSpacing fields use the theme value. onSectionTitleClicked is a no-op, so clicking the
 * section title does nothing.
 */
internal val CarouselCellLambda2: @Composable () -> Unit = {
    /* Standard multiple list items with spacing */
    CarouselCell(
        items = CarouselCellPreviews.previewItems,
        carouselType = CarouselCellPreviews.dynamicHeightType,
        renderer = CarouselCellPreviews.renderer,
        sectionTitle = CarouselCellPreviews.sectionTitle,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
            verticalItemSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
        ),
        onSectionTitleClicked = {},
    )
}
