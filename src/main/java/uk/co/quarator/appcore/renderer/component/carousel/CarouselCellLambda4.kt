/*
 * Preview of CarouselCell matching CarouselCellLambda1 except that horizontalInnerSpacing is
 * Spacing.None. Both horizontal spacings are off, and the vertical item and inner vertical
 * spacings use the theme value.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Clicking the section title does nothing.
 */
internal val CarouselCellLambda4: @Composable () -> Unit = {
    CarouselCell(
        items = CarouselCellPreviews.previewItems,
        carouselType = CarouselCellPreviews.dynamicHeightType,
        renderer = CarouselCellPreviews.renderer,
        sectionTitle = CarouselCellPreviews.sectionTitle,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            verticalItemSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.None,
            verticalInnerSpacing = Spacing.Theme,
        ),
        onSectionTitleClicked = {},
    )
}
