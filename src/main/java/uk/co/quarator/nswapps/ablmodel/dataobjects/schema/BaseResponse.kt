/*
 * Groups response types into one sealed family that serializes polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Implementations must share this module and package; Keep survives shrinking.
 */
@Keep
@SerialName("data")
@Serializable
sealed interface BaseResponse
