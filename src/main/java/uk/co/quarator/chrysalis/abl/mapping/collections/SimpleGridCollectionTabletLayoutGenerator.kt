/*
 * Places every item as a quarter-width grid promo, with positions wrapping from 1 to 4, so the
 * fifth item starts a new row at position 1.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

class SimpleGridCollectionTabletLayoutGenerator : LayoutGenerator {
  companion object {
    const val MAX_NUMBER_OF_COLUMNS = 4
  }

  override fun generateLayout(items: Int): List<PromoWithSpan> {
    val layoutList = ArrayList<PromoWithSpan>(items)
    for (i in 0 until items) {
      layoutList.add(PromoWithSpan(
          HierarchicalCollectionItemType.GridPromo,
          GridSpanType.Quarter,
          (i % MAX_NUMBER_OF_COLUMNS) + 1
      ))
    }
    return layoutList
  }
}
