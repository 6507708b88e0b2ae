/*
 * Decides how many of each promo kind a mobile hierarchical collection gets from its story count,
 * then expands those counts into an ordered slot list. generateLayout fills one PromoCount step by
 * step: one large promo, up to four grid promos trimmed to an even number, up to four horizontal
 * promos, then up to four text-only ones. When the horizontal or text-only count comes out as
 * exactly one, items are moved from the preceding count. The steps must run in this order because
 * each move reads counts set earlier. Slots come out as large, then half-width grid, then
 * horizontal and text-only entries, each preceded by a full-width divider.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.Divider
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.GridPromo
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.HorizontalPromo
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.HorizontalTextOnlyPromo
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.LargePromo

/**
 * Generates mobile layouts for hierarchical collections.
 */
public class HierarchicalCollectionMobileLayoutsGenerator : LayoutGenerator {

    public companion object {
        public const val MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE: Int = 4

        public const val BORROW_TWO_PROMOS: Int = 2
        public const val SINGLE_PROMO: Int = 1
        public const val MAX_NUMBER_OF_ITEMS_IN_ROW: Int = 2
    }

    /**
     * With six stories, 5 remain after the large promo and grid takes 4. Horizontal gets the last
     * 1, then borrows 2 grid to become 3, leaving text-only at -2. The result is 1 large, 2 grid
     * and 3 horizontal. At most 13 stories are ever placed.
     */
    override fun generateLayout(items: Int): List<PromoWithSpan> {
        val promoCount = PromoCount()
        val promosAfterLarge = items - promoCount.largePromoCount
        val promosAfterGrid = promosAfterLarge - allocateGridPromos(promoCount, promosAfterLarge)
        allocateHorizontalTextOnlyPromos(
            promoCount,
            promosAfterGrid - allocateHorizontalPromos(promoCount, promosAfterGrid)
        )
        return buildPromoSpans(promoCount)
    }

    public fun buildPromoSpans(promoCount: PromoCount): MutableList<PromoWithSpan> {
        val promoSpans = mutableListOf<PromoWithSpan>()
        promoSpans.addAll(
            buildPromosOfType(
                promoCount.largePromoCount,
                LargePromo
            )
        )
        promoSpans.addAll(
            buildPromosOfType(
                promoCount.gridPromoCount,
                GridPromo,
                GridSpanType.Half
            )
        )
        promoSpans.addAll(
            buildPromosOfType(
                promoCount.horizontalPromoCount,
                HorizontalPromo,
                shouldAddDivider = true
            )
        )
        promoSpans.addAll(
            buildPromosOfType(
                promoCount.horizontalTextOnlyPromoCount,
                HorizontalTextOnlyPromo,
                shouldAddDivider = true
            )
        )
        return promoSpans
    }

    public fun buildPromosOfType(
        promoCount: Int,
        itemType: HierarchicalCollectionItemType,
        spanType: GridSpanType = GridSpanType.Full,
        shouldAddDivider: Boolean = false
    ): List<PromoWithSpan> =
        mutableListOf<PromoWithSpan>().apply {
            // 1..promoCount is empty for zero or negative counts, so the negative leftovers
            // generateLayout can produce add no slots.
            for (i in SINGLE_PROMO..promoCount) {
                if (shouldAddDivider) add(buildDividerPromo())
                add(PromoWithSpan(itemType, spanType, getPromoSpan(i, spanType)))
            }
        }

    /**
     * Only Half spans vary: an index that isOdd() rejects gets 2, and every other index and every
     * Full span gets 1.
     */
    public fun getPromoSpan(promoIndex: Int, spanType: GridSpanType): Int =
        if ((spanType == GridSpanType.Half) && promoIndex.isOdd().not()) MAX_NUMBER_OF_ITEMS_IN_ROW
        else SINGLE_PROMO

    public fun buildDividerPromo(): PromoWithSpan = PromoWithSpan(Divider, GridSpanType.Full, SINGLE_PROMO)

    public fun borrowGridPromosForHorizontal(promoCount: PromoCount) {
        // Fires only when exactly one horizontal promo was allocated and at least two grid promos
        // exist; moving two keeps the grid count even.
        if (promoCount.horizontalPromoCount == SINGLE_PROMO &&
            promoCount.gridPromoCount >= BORROW_TWO_PROMOS
        ) {
            promoCount.gridPromoCount = promoCount.gridPromoCount - BORROW_TWO_PROMOS
            promoCount.horizontalPromoCount = promoCount.horizontalPromoCount + BORROW_TWO_PROMOS
        }
    }

    public fun borrowHorizontalPromoForTextOnly(
        promoCount: PromoCount
    ) {
        // A single text-only promo is folded into the horizontal count, which can then exceed
        // four; ten stories end with 4 grid, 5 horizontal and 0 text-only.
        if (promoCount.horizontalTextOnlyPromoCount == SINGLE_PROMO) {
            promoCount.horizontalTextOnlyPromoCount = promoCount.horizontalTextOnlyPromoCount - SINGLE_PROMO
            promoCount.horizontalPromoCount = promoCount.horizontalPromoCount + SINGLE_PROMO
        }
    }

    public fun reduceGridPromosForOddItems(promoCount: PromoCount, items: Int) {
        if (isOddItemCount(items)) {
            promoCount.gridPromoCount = promoCount.gridPromoCount - SINGLE_PROMO
        }
    }

    public fun allocateHorizontalTextOnlyPromos(
        promoCount: PromoCount,
        remainingPromos: Int
    ): Int {
        promoCount.horizontalTextOnlyPromoCount =
            remainingPromos.coerceAtMost(MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE)
        borrowHorizontalPromoForTextOnly(promoCount)
        return promoCount.horizontalTextOnlyPromoCount
    }

    public fun allocateHorizontalPromos(promoCount: PromoCount, remainingPromos: Int): Int {
        promoCount.horizontalPromoCount =
            remainingPromos.coerceAtMost(MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE)
        borrowGridPromosForHorizontal(promoCount)
        return promoCount.horizontalPromoCount
    }

    public fun allocateGridPromos(promoCount: PromoCount, remainingPromos: Int): Int {
        promoCount.gridPromoCount = remainingPromos.coerceAtMost(
            MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE
        )
        reduceGridPromosForOddItems(promoCount, remainingPromos)
        return promoCount.gridPromoCount
    }

    /**
     * The count is capped first and its parity tested after, so nine remaining gives 4, which is
     * even and keeps all four grid promos, while three gives 3, which is odd and drops grid to 2.
     * Kotlin's % keeps the sign, so negative counts never test as odd.
     */
    public fun isOddItemCount(items: Int): Boolean =
        items.coerceAtMost(MAX_NUMBER_OF_ITEMS_PER_PROMO_TYPE) % 2 == 1

    /**
     * A mutable tally shared by every allocate and borrow step. largePromoCount is a val that
     * defaults to one, and generateLayout uses that default.
     */
    public data class PromoCount(
        val largePromoCount: Int = SINGLE_PROMO,
        var gridPromoCount: Int = 0,
        var horizontalPromoCount: Int = 0,
        var horizontalTextOnlyPromoCount: Int = 0
    )
}
