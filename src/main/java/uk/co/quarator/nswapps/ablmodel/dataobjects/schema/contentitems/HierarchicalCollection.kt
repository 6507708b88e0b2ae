package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type value for polymorphic ContentItem decoding, so renaming the class
 * leaves the wire format unchanged.
 */
@SerialName("HierarchicalCollection")
@Serializable
@Keep
data class HierarchicalCollection(val items: List<StoryPromo>) : ContentItem
