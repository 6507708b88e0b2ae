/*
 * A collection header content item: its heading text is required, and its link and subtitle are
 * optional.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class CollectionHeader(
    val text: String,
    val link: Link? = null,
    val subtitle: String? = null
) : ContentItem
