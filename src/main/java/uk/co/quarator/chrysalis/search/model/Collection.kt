/*
 * Serializable container whose version, queries, items and meta all default to null, so each may
 * be omitted when decoding; @Keep preserves it through code shrinking.
 */
package uk.co.quarator.chrysalis.search.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("collection")
@Serializable
data class Collection(
    val version: String? = null,
    val queries: List<Queries>? = null,
    val items: List<Items>? = null,
    val meta: List<Meta>? = null
)
