/*
 * An ordered list of destinations plus trackers. trackers defaults to empty when absent, and its
 * type allows null entries.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Link")
data class Link(
    val destinations: List<Destination>,
    val trackers: List<Tracker?> = emptyList()
)
