/*
 * Kotlin-serializable wrapper whose single Collection field holds the decoded response.
 */
package uk.co.quarator.chrysalis.search.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RawSearchResponse(val collection: Collection)
