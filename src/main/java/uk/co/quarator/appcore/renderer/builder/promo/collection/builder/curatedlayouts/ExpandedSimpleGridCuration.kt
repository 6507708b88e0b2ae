/*
 * Lays out every item as a quarter-width medium promo, filling rows of four in order.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts

import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan

/**
 * Medium promos laid out in quarter width columns; the zIndex cycles from 1 to 4 per row.
 */
@StabilityInferred(parameters = 1)
class ExpandedSimpleGridCuration: LayoutGenerator {

    companion object {
        const val MAX_NUMBER_OF_COLUMNS = 4
    }


    override fun generateLayout(items: Int): List<PromoWithSpan> {
        // Zero items give an empty list; no upper limit is applied to the count.
        return List(items) { index ->
            val spanType = GridSpanType.Quarter
            // Position wraps every four items and is 1-based: index 5 gives 5 mod 4 + 1 = 2, the
            // second slot of the second row.
            val itemPositionInRow = index.mod(MAX_NUMBER_OF_COLUMNS) + 1
            PromoWithSpan(
                itemType = PromoCollectionItemType.MediumPromo,
                spanType = spanType,
                itemPositionInRow = itemPositionInRow
            )
        }
    }
}
