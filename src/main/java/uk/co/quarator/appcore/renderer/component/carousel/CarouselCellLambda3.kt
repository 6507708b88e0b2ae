/*
 * Preview of CarouselCell with the same data as CarouselCellLambda1, except that
 * verticalItemSpacing is also Spacing.None. Only the two inner spacings keep the theme value.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The title click handler is an empty lambda, so clicks have no effect.
 */
internal val CarouselCellLambda3: @Composable () -> Unit = {
    CarouselCell(
        items = CarouselCellPreviews.previewItems,
        carouselType = CarouselCellPreviews.dynamicHeightType,
        renderer = CarouselCellPreviews.renderer,
        sectionTitle = CarouselCellPreviews.sectionTitle,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            verticalItemSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
        ),
        onSectionTitleClicked = { },
    )
}
