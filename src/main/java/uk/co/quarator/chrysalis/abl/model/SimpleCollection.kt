/*
 * Wraps a list of story promos as one serializable content item.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name tags this class when it is decoded polymorphically as a ContentItem.
 */
@Keep
@Serializable
@SerialName("SimpleCollection")
data class SimpleCollection(val items: List<StoryPromo>) : ContentItem
