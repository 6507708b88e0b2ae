/*
 * Query text and page number used to fill the search URL template.
 */
package uk.co.quarator.chrysalis.search.domain

data class SearchRequest(val query: String, val page: Int)
