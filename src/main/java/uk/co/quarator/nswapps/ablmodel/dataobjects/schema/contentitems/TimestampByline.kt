/*
 * Content item with a required lastUpdated Long and languageCode. byline is listed first, yet it
 * is the only optional field.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("TimestampByline")
data class TimestampByline(
    val byline: Byline? = null,
    val lastUpdated: Long,
    val languageCode: String
) : ContentItem
