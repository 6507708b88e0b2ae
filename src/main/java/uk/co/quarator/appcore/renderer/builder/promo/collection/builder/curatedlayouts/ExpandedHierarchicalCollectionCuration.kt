/*
 * Builds an expanded hierarchical layout: a full-width large promo, up to two rows of medium
 * promos, then a block of dividers and an equal block of list promos. generateLayout sizes up to
 * three rows and splits items across them with itemsPerRow. buildPromos then gives every entry in
 * a row the span its count implies.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan
import kotlin.math.ceil

/**
Expanded hierarchical layout order:
1. Large Promo (top)
2. Medium Promos (first row)
3. Medium Promos (second row)
4. Dividers
5. List Promos
**/
@StabilityInferred(parameters = 1)
class ExpandedHierarchicalCollectionCuration: LayoutGenerator {

    companion object {
        const val MAX_NUMBER_OF_ITEMS_IN_ROW = 4f
        const val NO_PROMO = 0
        const val MIN_NUMBER_OF_UNALLOCATED_ROWS = 1
    }

    /**
     * Picks a span so the given number of entries fills one row; counts outside 1 to 4 fall back
     * to Full.
     */
    @VisibleForTesting
    fun getSpanForPromoCount(promoCount: Int): GridSpanType {
        return when (promoCount) {
            1 -> GridSpanType.Full
            2 -> GridSpanType.Half
            3 -> GridSpanType.OneThird
            4 -> GridSpanType.Quarter
            else -> GridSpanType.Full
        }
    }


    /**
     * Every entry shares one span and takes positions 1 to promoCount; a count of zero or less
     * gives an empty list.
     */
    @VisibleForTesting
    fun buildPromos(
        promoCount: Int,
        promoType: PromoCollectionItemType
    ): List<PromoWithSpan> {
        val promos = mutableListOf<PromoWithSpan>()
        val type = getSpanForPromoCount(promoCount)

        for (i in 1..promoCount) {
            promos.add(PromoWithSpan(promoType, type, itemPositionInRow = i))
        }

        return promos
    }

    /**
     * Integer division, so any remainder carries into later rows; zero or negative rows give no
     * items.
     */
    @VisibleForTesting
    fun itemsPerRow(numRows: Int, items: Int)= if (numRows >= 1) {
        items / numRows
    } else {
        NO_PROMO
    }

    override fun generateLayout(items: Int): List<PromoWithSpan> {
        val list = mutableListOf<PromoWithSpan>()
        var itemsToProcess = items

        // Use a large promo for the top
        list.add(PromoWithSpan(PromoCollectionItemType.LargePromo, GridSpanType.Full))
        itemsToProcess -= 1 // account for large promo at top

        // Calculate the layout, each row uses up to four items.
        val totalAvailableRows = ceil(itemsToProcess / MAX_NUMBER_OF_ITEMS_IN_ROW).toInt().coerceAtMost(3)
        // Capped at three rows, so at most twelve items past the large promo are used; for
        // example, 19 remaining becomes 12.
        itemsToProcess = itemsToProcess.coerceAtMost(totalAvailableRows * MAX_NUMBER_OF_ITEMS_IN_ROW.toInt())

        val rowsPerTier = 2

        val numOfMediumPromoInRow1 = itemsPerRow(totalAvailableRows, itemsToProcess)
        itemsToProcess -= numOfMediumPromoInRow1
        // Each tier divides what remains by the rows still left, so the last row absorbs the
        // remainder. For example, 9 remaining gives rows of 3, 3 and 3 list promos, and 5 gives 2
        // then 3 with no list promos.
        val numOfMediumPromoInRow2 = itemsPerRow(totalAvailableRows - MIN_NUMBER_OF_UNALLOCATED_ROWS, itemsToProcess)
        itemsToProcess -= numOfMediumPromoInRow2
        val numOfListPromos = itemsPerRow(totalAvailableRows - rowsPerTier, itemsToProcess)

        val defaultPromo = PromoCollectionItemType.MediumPromo
        list.addAll(buildPromos(
            numOfMediumPromoInRow1,
            defaultPromo
        ))

        list.addAll(buildPromos(
            numOfMediumPromoInRow2,
            defaultPromo
        ))

        // Dividers take the list row's span and come as one block before all list promos, not
        // interleaved with them.
        list.addAll(buildPromos(numOfListPromos, PromoCollectionItemType.Divider))
        list.addAll(buildPromos(numOfListPromos, PromoCollectionItemType.ListPromo))

        return list
    }
}
