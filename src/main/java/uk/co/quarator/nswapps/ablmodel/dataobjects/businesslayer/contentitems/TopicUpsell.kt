/*
 * A content item with a required heading and LinkButton, plus body text that may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton

data class TopicUpsell(
    val heading: String,
    val body: String? = null,
    val button: LinkButton
) : ContentItem
