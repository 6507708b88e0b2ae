/*
 * Single-topic entry of the search list, decoded under the serial name TopicItem. id, title and
 * link are all required.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("TopicItem")
data class TopicItemData(
    val id: String,
    val title: String,
    val link: Link
) : SearchMenuItemData
