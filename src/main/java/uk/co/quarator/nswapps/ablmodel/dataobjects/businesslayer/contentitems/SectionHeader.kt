/*
 * A content item for header text, with a link and a style that are both optional and null when
 * omitted.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class SectionHeader(
    val text: String,
    val link: Link? = null,
    val style: SectionHeaderStyle? = null
) : ContentItem
