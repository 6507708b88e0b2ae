/*
 * Example: Quarter has ordinal 3, so four promos share a row; reordering the constants changes
 * every layout.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model

/**
 * How much of a row a promo takes. The order counts: ordinal n puts n + 1 promos in a row.
 */
enum class GridSpanType {
    Full, Half, OneThird, Quarter;
}
