/*
 * A content item whose title, subtitle and link are all required.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class DailyBriefingPromo(
    val title: String,
    val subtitle: String,
    val link: Link
) : ContentItem
