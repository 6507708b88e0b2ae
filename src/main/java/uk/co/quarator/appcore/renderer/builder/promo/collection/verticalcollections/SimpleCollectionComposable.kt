/*
 * Renders a promo collection inside a vertical-row cell whose top and bottom outer spacing come
 * from the data, then supplies two layout lambdas for the responsive layout call to choose between
 * per device. Each lambda builds a span layout sized to the promo count, packs the promos and
 * dividers into rows through PromoCollectionBuilder, and passes those rows with the selected
 * responsive spacing to a list composable.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.PromoCollectionBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.DefaultSimpleCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.ExpandedSimpleCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.defaultsimplelist.DefaultSimpleListCollection
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist.VerticalRowListCollection
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist.VerticalRowListCollectionCell
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.SelectedResponsiveSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/**
 * noCollectionHeader is inverted before use, so true means the default curation is built without a
 * header.
 */
@Composable
fun ResponsiveLayoutPlugin.SimpleCollectionComposable(
    data: PromoCollectionData,
    noCollectionHeader: Boolean,
    renderer: AppCoreRenderer
) {
    VerticalRowListCollectionCell(
        CellSpacing(
            topOuterSpacing = data.topOuterSpacing, bottomOuterSpacing = data.bottomOuterSpacing
        )
    ) {
        // First layout is the default one, second the expanded one
        respond.LayoutPerDeviceWithSelectedResponsiveSpacing(
            { selectedResponsiveSpacing: SelectedResponsiveSpacing ->
                val layout: List<PromoWithSpan> = DefaultSimpleCollectionCuration(!noCollectionHeader).generateLayout(data.promos.size)
                // The with block brings the builder's list extension into scope, and the layout
                // was generated from the same promos.size, so it lines up with the promo list.
                val rows = with(PromoCollectionBuilder) { data.promos.layoutPromosAndDividersIntoRows(layout) }

                DefaultSimpleListCollection(renderer, rows, selectedResponsiveSpacing)
            },
            { selectedResponsiveSpacing: SelectedResponsiveSpacing ->
                val layout: List<PromoWithSpan> = ExpandedSimpleCollectionCuration().generateLayout(data.promos.size)
                // The expanded curation takes no header flag, so noCollectionHeader only changes
                // the default branch.
                val rows = with(PromoCollectionBuilder) { data.promos.layoutPromosAndDividersIntoRows(layout) }
                // Same rows and spacing as the default branch, but drawn by
                // VerticalRowListCollection instead of DefaultSimpleListCollection.
                VerticalRowListCollection(renderer, rows, selectedResponsiveSpacing)
            }
        )
    }
}
