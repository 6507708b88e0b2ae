/*
 * Preview of CarouselCell matching CarouselCellLambda1 except that verticalInnerSpacing is
 * Spacing.None. horizontalOuterSpacing is also None, and the other two fields take the theme
 * value.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The empty handler ignores section title clicks.
 */
internal val CarouselCellLambda5: @Composable () -> Unit = {
    CarouselCell(
        items = CarouselCellPreviews.previewItems,
        carouselType = CarouselCellPreviews.dynamicHeightType,
        renderer = CarouselCellPreviews.renderer,
        sectionTitle = CarouselCellPreviews.sectionTitle,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            verticalItemSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.None
        ),
        onSectionTitleClicked = {},
    )
}
