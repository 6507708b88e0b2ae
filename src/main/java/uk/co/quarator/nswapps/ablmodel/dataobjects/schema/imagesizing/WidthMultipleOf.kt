/*
 * Sizing method with a widthToken and a required multipleOf step. The min and max bounds are
 * optional and null when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("WidthMultipleOf")
data class WidthMultipleOf(
    val widthToken: String,
    val multipleOf: Int,
    val min: Int? = null,
    val max: Int? = null
) : ImageSizingMethod
