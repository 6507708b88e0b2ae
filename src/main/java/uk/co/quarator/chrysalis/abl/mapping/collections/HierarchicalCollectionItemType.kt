/*
 * Enumerates five item kinds: four promo variants plus a Divider.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

enum class HierarchicalCollectionItemType {
    LargePromo, GridPromo, HorizontalPromo, HorizontalTextOnlyPromo, Divider;
}
