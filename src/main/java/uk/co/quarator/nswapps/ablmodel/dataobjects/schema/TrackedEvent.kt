/*
 * Pairs an event string with its trackers. trackers defaults to an empty list when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("TrackedEvent")
data class TrackedEvent(
    val event: String,
    val trackers: List<Tracker> = emptyList()
)
