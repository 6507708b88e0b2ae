/*
 * Builds a single-column phone layout of full-width horizontal promos separated by dividers, but
 * only for 2 to 5 items; any other count yields an empty list.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

class SimpleCollectionMobileLayoutGenerator(
  private val hasCollectionHeader: Boolean
): LayoutGenerator {
  companion object {
    const val MINIMUM_ALLOWED_PROMO_COUNT = 2
    const val MAXIMUM_ALLOWED_PROMO_COUNT = 5
  }

  fun isItemCountOutOfRange(items: Int): Boolean {
    return items < MINIMUM_ALLOWED_PROMO_COUNT || items > MAXIMUM_ALLOWED_PROMO_COUNT
  }

  override fun generateLayout(items: Int): List<PromoWithSpan> {
    if (isItemCountOutOfRange(items)) {
      return emptyList()
    }

    val layoutList = mutableListOf<PromoWithSpan>()

    // Without a collection header a leading divider is added, so 3 items give divider, promo,
    // divider, promo, divider, promo.
    if (!hasCollectionHeader) {
      layoutList.add(PromoWithSpan(
          HierarchicalCollectionItemType.Divider,
          GridSpanType.Full)
      )
    }

    for (i in 0 until items) {
      if (i > 0) {
        layoutList.add(PromoWithSpan(
            HierarchicalCollectionItemType.Divider,
            GridSpanType.Full
        ))
      }
      layoutList.add(PromoWithSpan(
          HierarchicalCollectionItemType.HorizontalPromo,
          GridSpanType.Full
      ))
    }

    return layoutList
  }
}
