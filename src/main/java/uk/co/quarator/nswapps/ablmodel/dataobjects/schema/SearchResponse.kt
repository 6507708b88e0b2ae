/*
 * Pairs a search query, stored under the key q, with its required list of results.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    @SerialName("q")
    val query : String,
    val results : List<SearchResultResponse>
)
