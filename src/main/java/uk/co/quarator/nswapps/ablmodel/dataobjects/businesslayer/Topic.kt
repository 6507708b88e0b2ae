/*
 * Holds a topic's text, with a link and guid that both default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class Topic(
    val text: String,
    val link: Link? = null,
    val guid: String? = null,
)
