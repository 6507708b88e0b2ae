/*
 * Serializable content item holding a required list of story promos, so decoding fails when items
 * is missing.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Billboard")
@Keep
data class Billboard (
    val items: List<StoryPromo>
) : ContentItem
