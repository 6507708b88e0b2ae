/*
 * Content item of contributors; the list may be null or empty.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Byline(
    val contributors: List<Contributor>? = null,
) : ContentItem
