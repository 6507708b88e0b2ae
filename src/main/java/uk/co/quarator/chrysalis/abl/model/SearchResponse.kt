/*
 * Holds a decoded search payload: the query text and its result list.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "q" fills query; neither field has a default, so decoding requires both.
 */
@Serializable
internal data class SearchResponse(
    @SerialName("q")
    val query: String,
    val results: List<SearchResultResponse>,
)
