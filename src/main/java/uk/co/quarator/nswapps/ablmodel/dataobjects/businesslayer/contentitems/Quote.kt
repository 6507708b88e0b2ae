/*
 * A quotation content item; its source and source title may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Quote(
    val text: String,
    val source: String? = null,
    val sourceTitle: String? = null
) : ContentItem
