/*
 * Carries story promos as a content item, shaped like SimpleCollection but named differently.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing the class that deserialization needs.
 */
@Keep
@Serializable
@SerialName("SimplePromoGrid")
data class SimplePromoGrid(val items: List<StoryPromo>): ContentItem
