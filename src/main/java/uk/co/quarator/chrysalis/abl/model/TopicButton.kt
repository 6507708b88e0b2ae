package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("TopicButton")
@Serializable
@Keep
data class TopicButton(
    val topic: Topic,
    val resourceId: String,
    val trackedEvents: List<TrackedEvent>
) : ContentItem
