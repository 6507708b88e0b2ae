/*
 * Section entry of the search list, decoded as TopicSection. It holds a title and an ordered
 * topicList of TopicItemData entries.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("TopicSection")
data class TopicSectionData(
    val id: String,
    val title: String,
    val topicList: List<TopicItemData>
) : SearchMenuItemData
