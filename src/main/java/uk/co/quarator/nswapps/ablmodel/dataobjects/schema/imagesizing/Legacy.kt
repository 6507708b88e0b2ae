/*
 * Sizing method with an expectsWidth flag and optional supportedWidths. The widths are null when
 * absent rather than an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Legacy")
data class Legacy(val expectsWidth: Boolean, val supportedWidths: List<Int>? = null) : ImageSizingMethod
