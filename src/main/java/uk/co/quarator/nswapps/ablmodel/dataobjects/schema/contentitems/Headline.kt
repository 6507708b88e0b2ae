/*
 * Content item whose only required field is text. firstPublished, lastPublished, topic, byline,
 * languageCode and readTimeMinutes all default to null when absent. The timestamps are kept as raw
 * Long values.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic

@Keep
@Serializable
@SerialName("Headline")
data class Headline(
    val text: String,
    val firstPublished: Long? = null,
    val lastPublished: Long? = null,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : ContentItem
