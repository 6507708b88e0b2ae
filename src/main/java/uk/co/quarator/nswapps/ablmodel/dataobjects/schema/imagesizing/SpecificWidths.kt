/*
 * Sizing method pairing a widthToken with a required list of allowed widths, given as Ints in JSON
 * order.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SpecificWidths")
data class SpecificWidths(val widthToken: String, val widths: List<Int>) : ImageSizingMethod
