/*
 * A post heading content item where only firstPublished is required; the texts and byline default
 * to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlinx.datetime.Instant

data class PostHeading(
    val firstPublished: Instant,
    val title: String? = null,
    val subtitle: String? = null,
    val contextualTime: String? = null,
    val byline: Byline? = null
) : ContentItem
