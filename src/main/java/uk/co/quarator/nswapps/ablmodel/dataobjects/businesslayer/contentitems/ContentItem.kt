package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

/**
 * One item of a content page in the business layer.
 */
sealed interface ContentItem
