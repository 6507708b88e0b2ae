/*
 * A headline content item where only the text is required; publish times, topic, byline, language
 * and read time default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlinx.datetime.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic

data class Headline(
    val text: String,
    val firstPublished: Instant? = null,
    val lastPublished: Instant? = null,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : ContentItem
