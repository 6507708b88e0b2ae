/*
 * Lays out a tablet hierarchical collection as one full-width large promo followed by up to three
 * rows holding the remaining items. generateLayout splits those items into row counts with
 * itemsPerRow, and buildPromos turns each count into promos that share the span from
 * spanForPromoCount.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import kotlin.math.ceil

class HierarchicalCollectionTabletLayoutsGenerator : LayoutGenerator {
  companion object {
    /**
     * Kept as a float so that the division in generateLayout is not truncated before ceil rounds
     * it up.
     */
    const val MAX_NUMBER_OF_ITEMS_IN_ROW = 4.0f
    const val NO_PROMO = 0
    const val MIN_NUMBER_OF_UNALLOCATED_ROWS = 1
  }

  fun spanForPromoCount(promoCount: Int): GridSpanType {
    return when (promoCount) {
      1 -> GridSpanType.Full
      2 -> GridSpanType.Half
      3 -> GridSpanType.OneThird
      4 -> GridSpanType.Quarter
      else -> GridSpanType.Full
    }
  }

  /**
   * creates the list of promo with type an. span depending on the promoCount.
   */
  fun buildPromos(promoCount: Int, promoType: HierarchicalCollectionItemType): List<PromoWithSpan> {
    val promoList = mutableListOf<PromoWithSpan>()
    val span = spanForPromoCount(promoCount)
    for (positionInRow in 1..promoCount) {
      promoList.add(PromoWithSpan(promoType, span, positionInRow))
    }
    return promoList
  }

  fun itemsPerRow(numRows: Int, items: Int): Int {
    // Guards the division, because generateLayout passes row counts that can be zero or negative;
    // such rows get no items.
    return if (numRows >= MIN_NUMBER_OF_UNALLOCATED_ROWS) {
      items / numRows
    } else {
      0
    }
  }

  override fun generateLayout(items: Int): List<PromoWithSpan> {
    val layoutList = mutableListOf<PromoWithSpan>()
    layoutList.add(PromoWithSpan(
        HierarchicalCollectionItemType.LargePromo,
        GridSpanType.Full
    ))
    // not counting first promo
    val promoCount = items - 1
    // calculating best ratio for 3 promo rows.
    val numRows = ceil(promoCount / MAX_NUMBER_OF_ITEMS_IN_ROW).toInt().coerceAtMost(3)
    // Example: 14 items leave 13 promos, numRows is capped at 3, and 12 are placed as rows of 4, 4
    // and 4, so the thirteenth is dropped; 8 items give rows of 3 and 4, and 1 item gives the
    // large promo alone.
    val placedCount = promoCount.coerceAtMost(numRows * MAX_NUMBER_OF_ITEMS_IN_ROW.toInt())
    val first = itemsPerRow(numRows, placedCount)
    val second = itemsPerRow(numRows - 1, placedCount - first)
    val third = itemsPerRow(numRows - 2, placedCount - first - second)
    layoutList.addAll(buildPromos(first, HierarchicalCollectionItemType.GridPromo))
    layoutList.addAll(buildPromos(second, HierarchicalCollectionItemType.GridPromo))
    layoutList.addAll(buildPromos(third, HierarchicalCollectionItemType.Divider))
    layoutList.addAll(buildPromos(third, HierarchicalCollectionItemType.HorizontalTextOnlyPromo))
    return layoutList
  }
}
