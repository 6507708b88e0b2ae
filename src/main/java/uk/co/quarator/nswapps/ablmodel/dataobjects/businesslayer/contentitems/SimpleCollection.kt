/*
 * Wraps an ordered list of StoryPromo values as one content item.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SimpleCollection(val items: List<StoryPromo>) : ContentItem
