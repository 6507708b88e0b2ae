/*
 * Content item with a required title and list of buttons, plus a subtitle that defaults to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton

data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null,
) : ContentItem
