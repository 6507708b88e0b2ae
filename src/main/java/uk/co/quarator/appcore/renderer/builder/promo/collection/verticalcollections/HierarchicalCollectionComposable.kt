/*
 * Renders a promo collection as vertical rows inside one cell that carries the data's top and
 * bottom outer spacing. A responsive plugin chooses between a default and an expanded layout, and
 * each receives the chosen responsive spacing. Either branch asks a curation for layout structures
 * sized by the promo count, then PromoCollectionBuilder places the promos and dividers into rows
 * for VerticalRowListCollection. Only the default branch rewrites medium grid promos as small when
 * the current font scale is above the plugin's default limit.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPlugin
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.PromoCollectionBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.accessibility.PromoCollectionA11yManager
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.DefaultHierarchicalCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.ExpandedHierarchicalCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist.VerticalRowListCollection
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist.VerticalRowListCollectionCell
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/**
 * Display a list of promos using a hierarchical layout.
 * @param data - a reference to our promo data plus outer cell spacing
 * @param renderer The renderer tree
 */
@Composable
fun ResponsiveLayoutPlugin.HierarchicalCollectionComposable(
    data: PromoCollectionData,
    renderer: AppCoreRenderer
) {
    // Outer spacing is applied once here on the wrapping cell, so the inner layouts handle only
    // the responsive spacing passed to them.
    VerticalRowListCollectionCell(
        spacing = CellSpacing(
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing
        )
    ) {
        // Both lambdas build their structures from data.promos.size alone, so the layout shape
        // depends only on the promo count. The expanded lambda skips the accessibility conversion,
        // so its medium grid promos stay medium at any font scale.
        respond.LayoutPerDeviceWithSelectedResponsiveSpacing(
            defaultLayout = { responsiveSpacing ->
                var layoutStructures = DefaultHierarchicalCollectionCuration().generateLayout(data.promos.size)
                // Medium grid promos become small ones when the font scale is above the limit
                layoutStructures = with(PromoCollectionA11yManager) { layoutStructures.convertMediumPromosInAGridToSmallPromos(
                    respond.currentFontScaleAboveFontScaleLimit(PromoCollectionBuilderPlugin.defaultFontScaleLimit.value())
                ) }
                VerticalRowListCollection(
                    renderer = renderer,
                    rows = with(PromoCollectionBuilder) { data.promos.layoutPromosAndDividersIntoRows(layoutStructures) },
                    responsiveSpacing = responsiveSpacing
                )
            },
            expandedLayout = { responsiveSpacing ->
                val layoutStructures = ExpandedHierarchicalCollectionCuration().generateLayout(data.promos.size)
                VerticalRowListCollection(
                    renderer = renderer,
                    rows = with(PromoCollectionBuilder) { data.promos.layoutPromosAndDividersIntoRows(layoutStructures) },
                    responsiveSpacing = responsiveSpacing
                )
            }
        )
    }
}
