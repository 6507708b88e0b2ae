/*
 * Turns a list of full promos into carousel content and draws it on the theme's surface colour
 * with responsive bottom padding. The carousel is laid out first, with the visible-children count
 * adjusted by the breakpoint ratios. The resulting data then goes back to the renderer, so each
 * child is drawn by the renderer and not built here.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.horizontalcollections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.PromoCollectionBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.BreakpointRatios
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.SelectedResponsiveSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

@Composable
public fun CarouselBuilder(
    promos: List<FullPromoData>,
    containerWidth: Float,
    breakpointRatios: BreakpointRatios,
    visibleChildren: Float,
    selectedResponsiveSpacing: SelectedResponsiveSpacing,
    renderer: AppCoreRenderer,
) {
    // with(PromoCollectionBuilder) brings its member extension layoutPromosIntoCarousel into
    // scope. The visible count passed on is the breakpoint-adjusted value, not the raw
    // visibleChildren.
    val carousel = with(PromoCollectionBuilder) {
        promos.layoutPromosIntoCarousel(containerWidth, breakpointRatios.adjustedVisibleChildren(visibleChildren))
    }
    Box(
        modifier = Modifier
            .background(AppCoreTheme.colors.surface)
            .padding(bottom = selectedResponsiveSpacing.responsive3),
        contentAlignment = Alignment.TopStart
    ) {
        renderer.ComposableForData(content = carousel)
    }
}
