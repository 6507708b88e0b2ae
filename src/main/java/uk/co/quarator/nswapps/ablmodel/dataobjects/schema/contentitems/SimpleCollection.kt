/*
 * Serializable content item holding a list of story promos, identified by the serial name
 * SimpleCollection.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SimpleCollection")
data class SimpleCollection(
    val items: List<StoryPromo>
): ContentItem
