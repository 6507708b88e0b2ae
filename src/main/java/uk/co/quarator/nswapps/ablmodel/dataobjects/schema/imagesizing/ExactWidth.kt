/*
 * Sizing method carrying only a widthToken string, with no list of allowed widths.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("ExactWidth")
data class ExactWidth(val widthToken: String) : ImageSizingMethod
