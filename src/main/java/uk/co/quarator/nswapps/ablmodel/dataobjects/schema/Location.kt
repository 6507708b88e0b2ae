/*
 * Serializable data pairing a name with an isCurrentLocation flag, under the serial name Location.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Location")
data class Location(val name: String, val isCurrentLocation: Boolean)
