/*
 * Constants are serialized by their names, since no @SerialName is set. BadgesMapper converts each
 * constant to the business Brand with the same name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Brand keys of badges; each value is the same as its name.
 */
@Keep
@Serializable
enum class Brand(val value: String) {
    DEFAULT("DEFAULT"),
    NEWS("NEWS"),
    SPORT("SPORT"),
    CHRYSALIS("CHRYSALIS"),
}
