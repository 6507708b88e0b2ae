/*
 * Serializable content item holding story promos; its serial name, SimplePromoGrid, sets it apart
 * from the identically shaped SimpleCollection.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SimplePromoGrid")
data class SimplePromoGrid(
    val items: List<StoryPromo>
): ContentItem
