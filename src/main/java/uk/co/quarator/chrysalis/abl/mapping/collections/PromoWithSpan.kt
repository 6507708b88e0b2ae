/*
 * One layout entry: its item type, its width span and its 1-based position within its row.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

data class PromoWithSpan(
  val itemType: HierarchicalCollectionItemType,
  val spanType: GridSpanType,
  val itemPositionInRow: Int = 1
)
