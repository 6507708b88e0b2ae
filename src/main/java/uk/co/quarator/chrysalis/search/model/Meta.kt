/*
 * Models a serializable name/value pair: name may be null, but value is a non-null Int and cannot
 * decode from null.
 */
package uk.co.quarator.chrysalis.search.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "meta")
@Serializable
@Keep
data class Meta(
    val name: String?,
    val value: Int
)
