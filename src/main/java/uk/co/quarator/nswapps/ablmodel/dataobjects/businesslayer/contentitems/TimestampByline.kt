/*
 * A content item pairing an optional byline with a required last-updated Instant and a language
 * code.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlinx.datetime.Instant

data class TimestampByline(
        val byline: Byline? = null,
        val lastUpdated: Instant,
        val languageCode: String
) : ContentItem
