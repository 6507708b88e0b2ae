/*
 * Holds the same list shape as SimpleCollection, but is a separate type, so the two never compare
 * equal.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SimplePromoGrid(val items: List<StoryPromo>) : ContentItem
