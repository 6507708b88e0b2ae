/*
 * Maps a tablet simple collection of 2 to 5 items to grid promos. Counts of 2 to 4 fill one row
 * with equal spans, and 5 is split into a row of two halves followed by a row of three thirds; any
 * other count gives an empty list.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

class SimpleCollectionTabletLayoutGenerator : LayoutGenerator {
  companion object {
    const val FIRST_ITEM = 1
    const val SECOND_ITEM = 2
    const val THIRD_ITEM = 3
  }

  override fun generateLayout(items: Int): List<PromoWithSpan> {
    return when (items) {
      2 -> (FIRST_ITEM..SECOND_ITEM).map {
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.Half, it)
      }
      3 -> (FIRST_ITEM..THIRD_ITEM).map {
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.OneThird, it)
      }
      4 -> (1..4).map {
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.Quarter, it)
      }
      // Positions restart at 1 for the thirds because itemPositionInRow counts within a row.
      5 -> listOf(
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.Half, 1),
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.Half, 2),
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.OneThird, 1),
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.OneThird, 2),
        PromoWithSpan(HierarchicalCollectionItemType.GridPromo, GridSpanType.OneThird, 3)
      )

      else -> emptyList()
    }
  }
}
