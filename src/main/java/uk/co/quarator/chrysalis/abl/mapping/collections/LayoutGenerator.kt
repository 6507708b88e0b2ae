/*
 * Common contract that turns an item count into an ordered list of layout entries.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

interface LayoutGenerator {
  fun generateLayout(items: Int): List<PromoWithSpan>
}
