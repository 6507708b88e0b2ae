package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

/**
 * The copyright line of a page, for the given [year].
 */
data class Copyright(val year: Int) : ContentItem
