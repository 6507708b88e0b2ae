/*
 * Models a serializable wrapper holding a nullable list of Data entries; @Keep stops code
 * shrinkers from removing it.
 */
package uk.co.quarator.chrysalis.search.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "items")
@Serializable
@Keep
data class Items(
    val data: List<Data>?
)
