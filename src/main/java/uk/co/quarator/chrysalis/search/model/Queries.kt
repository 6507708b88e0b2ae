/*
 * Models a serializable query entry with href and rel strings and a list of Data entries, all
 * nullable, so callers must handle null for each.
 */
package uk.co.quarator.chrysalis.search.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "queries")
@Serializable
@Keep
data class Queries(
    val href: String?,
    val rel: String?,
    val data: List<Data>?
)
