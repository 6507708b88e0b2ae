/*
 * Content item holding Chip entries in their JSON order. items is required, and an empty array
 * gives an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Chip

@Keep
@Serializable
@SerialName("ChipList")
data class ChipList(val items: List<Chip>) : ContentItem
