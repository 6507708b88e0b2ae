/*
 * Lays out any number of items for a phone as full-width horizontal promos with a divider between
 * each pair. A leading divider is added when there is no collection header, so a zero count gives
 * at most that one divider.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

class SimpleGridCollectionMobileLayoutGenerator(
  private val hasCollectionHeader: Boolean
): LayoutGenerator {
  override fun generateLayout(items: Int): List<PromoWithSpan> {
    val layoutList = mutableListOf<PromoWithSpan>()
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
