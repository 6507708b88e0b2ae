/*
 * Declares a serializable content item that pairs a topic with a resource id and its tracked
 * events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized type name stable, and Keep stops shrinkers from
 * removing or renaming the class.
 */
@SerialName("TopicButton")
@Serializable
@Keep
data class TopicButton(
    val topic: Topic,
    val resourceId: String,
    val trackedEvents: List<TrackedEvent>
) : ContentItem
