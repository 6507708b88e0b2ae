/*
 * Contract for turning one search request into a single search response.
 */
package uk.co.quarator.chrysalis.search.domain

import io.reactivex.Single

interface ArticleSearchUseCase {

    fun fetchResults(request: SearchRequest): Single<SearchResponse>
}
