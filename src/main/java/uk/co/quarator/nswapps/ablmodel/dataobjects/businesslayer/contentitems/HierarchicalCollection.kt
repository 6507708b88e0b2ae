/*
 * A content item that holds an ordered list of story promos.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class HierarchicalCollection(val items: List<StoryPromo>) : ContentItem
