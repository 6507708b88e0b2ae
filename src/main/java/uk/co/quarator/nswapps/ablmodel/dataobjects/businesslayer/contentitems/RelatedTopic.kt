/*
 * A content item holding related-topic text, with an optional link that defaults to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class RelatedTopic(
    val text: String,
    val link: Link? = null
) : ContentItem
