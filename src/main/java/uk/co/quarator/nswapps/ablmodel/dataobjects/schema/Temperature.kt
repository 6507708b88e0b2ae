/*
 * Holds a temperature as a whole number of degrees Celsius in an Int.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Temperature")
data class Temperature(val celsius: Int)
