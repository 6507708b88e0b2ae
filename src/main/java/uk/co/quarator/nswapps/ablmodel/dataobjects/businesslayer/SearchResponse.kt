/*
 * Pairs a search query string with the list of results returned for it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SearchResultResponse

data class SearchResponse(
    val query: String,
    val results: List<SearchResultResponse>,
)
