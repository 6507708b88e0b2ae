package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan

/**
Hierarchical layout order:
  1. Large Promo (top)
  2. Medium Promos (half width grid)
  3. Small Promos, each preceded by a Divider
  4. List Promos (short text only), each preceded by a Divider
**/
@StabilityInferred(parameters = 1)
class DefaultHierarchicalCollectionCuration: LayoutGenerator {
    /**
     * Represents the distribution of promo types within a hierarchical collection layout.
     *
     * This data class tracks how many promos of each type are used. The constraints and
     * rules for each promo type are as follows:
     *
     * 1. Large Promo: 1 large promo, displayed at the top.
     * 2. Medium Promo (Grid): Up to 4 medium promos are allowed, laid out in a grid.
     * 3. Small Promo (Horizontal): Small promos in a horizontal line.
     * 4. List Promo (Short Text Only): Similar to static text items in a list and can be used instead of small promo.
     *
     * If the grid promo count is odd, the number of grid promos is reduced by one.
     *
     * @property largePromoCount Number of large promos (default: 1, fixed).
     * @property gridPromoCount Number of medium promos in the grid layout.
     * @property horizontalPromoCount Number of small horizontal promos.
     * @property horizontalTextOnlyPromoCount Number of horizontal text-only (list) promos.
    **/
    data class PromoCount(
        val largePromoCount: Int = SINGLE_PROMO,
        var gridPromoCount: Int = 0,
        var horizontalPromoCount: Int = 0,
        var horizontalTextOnlyPromoCount: Int = 0
    )

    companion object {
        const val MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE = 4
        const val SINGLE_PROMO = 1
        const val BORROW_TWO_PROMOS = 2
        const val MAX_NUMBER_OF_ITEMS_IN_ROW = 2
    }

    /**
     * Dividers always span the full width with zIndex 1.
     */
    @VisibleForTesting
    fun createDivider(): PromoWithSpan =
        PromoWithSpan(
            PromoCollectionItemType.Divider,
            GridSpanType.Full,
            itemPositionInRow = 1
        )

    @VisibleForTesting
    fun buildLayout(promoCount: PromoCount): List<PromoWithSpan> {
        // Sections are appended in the documented top-to-bottom order, so reordering these calls
        // changes the rendered layout.
        return ArrayList<PromoWithSpan>().apply {
            addAll(
                buildPromos(
                    promoCount.largePromoCount,
                    PromoCollectionItemType.LargePromo,
                )
            )
            addAll(
                buildPromos(
                    promoCount.gridPromoCount,
                    PromoCollectionItemType.MediumPromo,
                    GridSpanType.Half
                )
            )
            addAll(
                buildPromos(
                    promoCount.horizontalPromoCount,
                    PromoCollectionItemType.SmallPromo,
                    shouldAddDivider = true
                )
            )
            addAll(
                buildPromos(
                    promoCount.horizontalTextOnlyPromoCount,
                    PromoCollectionItemType.ListPromo,
                    shouldAddDivider = true
                )
            )
        }
    }

    @VisibleForTesting
    fun allocateGridPromos(promoCount: PromoCount, items: Int): Int {
        // Allocate up 4 promos to the grid but decrement by one when there is an odd total.
        promoCount.gridPromoCount = minOf(items, MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE)
        // Keeps the grid even so its half-width rows fill. With 3 items left the grid gets 2, and
        // with 5 or more it gets 4.
        adjustGridPromos(promoCount, items)
        return promoCount.gridPromoCount
    }

    @VisibleForTesting
    fun allocateHorizontalPromos(promoCount: PromoCount, items: Int): Int {
        // If there is a single horizontal promo then two grid promos are borrowed

        promoCount.horizontalPromoCount = minOf(items, MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE)
        rebalanceHorizontalPromos(promoCount)
        return promoCount.horizontalPromoCount
    }

    @VisibleForTesting
    fun allocateHorizontalTextOnlyPromos(promoCount: PromoCount, items: Int): Int {
        promoCount.horizontalTextOnlyPromoCount = minOf(items, MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE)
        rebalanceTextOnlyPromos(promoCount)
        return promoCount.horizontalTextOnlyPromoCount
    }

    @VisibleForTesting
    fun isOddPromoCount(items: Int): Boolean {
            // Negative counts never read as odd, because Kotlin's % keeps the dividend's sign (-1
            // % 2 is -1).
            return minOf(items, MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE) % MAX_NUMBER_OF_ITEMS_IN_ROW == 1
    }

    @VisibleForTesting
    fun buildPromos(promoCount: Int,
                    itemType: PromoCollectionItemType,
                    spanType: GridSpanType = GridSpanType.Full,
                    shouldAddDivider: Boolean = false) : List<PromoWithSpan> {
        return ArrayList<PromoWithSpan>().apply {
            // A count of zero or below gives an empty range, so no promos or dividers are added.
            for (i in 1..promoCount) {
                if (shouldAddDivider) {
                    add(createDivider())
                }
                add(
                    PromoWithSpan(
                        itemType,
                        spanType,
                        itemPositionInRow = getSpanForPromo(i, spanType)
                    )
                )
            }
        }
    }

    /**
     * Counts are fixed in this order because each later step may take from an earlier one.
     * Example: 10 items leaves 9 after the large promo; 4 go to the grid and 4 to small promos.
     * The one text-only promo then moves to small, giving 1 large, 4 medium and 5 small.
     */
    override fun generateLayout(items: Int): List<PromoWithSpan> {
        val promoCount = PromoCount()

        // One large promo is always laid out, even when items is zero or negative.
        var remainingItems = items - promoCount.largePromoCount  // Update for the large promo count
        remainingItems -= allocateGridPromos(promoCount, remainingItems)
        // Example: 6 items leaves 5, the grid takes 4, and the one small promo becomes 3 while the
        // grid drops to 2. remainingItems is then -2, so no text-only promos are built.
        remainingItems -= allocateHorizontalPromos(promoCount, remainingItems)
        remainingItems -= allocateHorizontalTextOnlyPromos(promoCount, remainingItems)

        return buildLayout(promoCount)

    }
    @VisibleForTesting
    fun isEven(value: Int) = value % 2 == 0

    @VisibleForTesting
    fun isOdd(value: Int) = isEven(value).not()

    @VisibleForTesting
    fun getSpanForPromo(promoIndex: Int, spanType: GridSpanType): Int {
        // Half-width promos alternate zIndex 1, 2, 1, 2 by their column in a two-wide row.
        // Full-width promos always get 1.
        return if (spanType == GridSpanType.Half && isOdd(promoIndex).not()) { // 2nd and 4th grid promos get span of 2
            MAX_NUMBER_OF_ITEMS_IN_ROW
        } else {
            SINGLE_PROMO
        }
    }

    private fun rebalanceHorizontalPromos(promoCount: PromoCount) {
        // Rebalance the grid promos if there is only one horizontal promo and the grid can spare two
        if (promoCount.horizontalPromoCount == SINGLE_PROMO && promoCount.gridPromoCount >= BORROW_TWO_PROMOS) {
            // Two grid promos move down so the small section never holds a lone promo. Grid 4 and
            // small 1 become grid 2 and small 3.
            promoCount.gridPromoCount -= BORROW_TWO_PROMOS
            promoCount.horizontalPromoCount += BORROW_TWO_PROMOS
        }
    }

    private fun adjustGridPromos(promoCount: PromoCount, items: Int) {
        // If there is an odd count then allocate one less promo to the grid promos.
        if (isOddPromoCount(items)) {
            promoCount.gridPromoCount -= SINGLE_PROMO
        }
    }

    private fun rebalanceTextOnlyPromos(promoCount: PromoCount) {
        // Rebalance horizontal text-only promos if only one exists
        if (promoCount.horizontalTextOnlyPromoCount == SINGLE_PROMO) {
            // A lone list promo is shown as a small promo instead, so the small section can reach
            // 5.
            promoCount.horizontalTextOnlyPromoCount -= SINGLE_PROMO
            promoCount.horizontalPromoCount += SINGLE_PROMO
        }
    }
}
