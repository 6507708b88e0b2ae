/*
 * Content item made of an ordered list of story promos.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Billboard(
    val items: List<StoryPromo>,
) : ContentItem
