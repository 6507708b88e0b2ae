/*
 * Pairs a collection item type with its grid span and row position, which defaults to 1.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model

data class PromoWithSpan(
    val itemType: PromoCollectionItemType,
    val spanType: GridSpanType,
    val itemPositionInRow: Int = 1,
)
