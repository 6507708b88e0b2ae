/*
 * Serializable record pairing a type string with a payload map whose values may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Tracker")
@Serializable
@Keep
data class Tracker(
    val type: String,
    val payload: Map<String, String?>
)
