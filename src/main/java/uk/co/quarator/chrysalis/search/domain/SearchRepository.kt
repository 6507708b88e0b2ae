/*
 * One call covers one page address. The caller subscribes to the Observable to get the
 * SearchResponse or an error, and FetchOptions steers the fetch.
 */
package uk.co.quarator.chrysalis.search.domain

import io.reactivex.Observable
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions

/**
 * The results of one search page, read from the search endpoint.
 */
interface SearchRepository {
    fun searchResults(searchUri: String, options: FetchOptions): Observable<SearchResponse>
}
