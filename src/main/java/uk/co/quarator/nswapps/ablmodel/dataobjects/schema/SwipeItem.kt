/*
 * One page of a swipe group: an id, the Link it opens, and trackedEvents, which is empty when
 * absent. SwipePresentation.swipeItemId names one of these ids.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SwipeItem")
data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent> = emptyList()
)
