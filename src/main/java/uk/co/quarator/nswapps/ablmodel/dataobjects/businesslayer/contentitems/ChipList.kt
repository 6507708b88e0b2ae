/*
 * A content item that holds chips in the given list order.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class ChipList(val items: List<Chip>) : ContentItem
