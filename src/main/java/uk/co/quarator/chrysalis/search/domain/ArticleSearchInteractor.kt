/*
 * Runs one search. It fetches the search config, fills the encoded query and the page number into
 * the config's URL template, and asks the repository for results using the config's fetch options.
 */
package uk.co.quarator.chrysalis.search.domain

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.util.URIEncoder
import uk.co.quarator.chrysalis.search.data.SearchConfig

class ArticleSearchInteractor @Inject constructor(
    private val repository: SearchRepository,
    private val configUseCase: SearchConfigUseCase,
    private val uriEncoder: URIEncoder
) : ArticleSearchUseCase {

    /**
     * singleOrError makes the chain fail if it produces no response or more than one, so the
     * config stream must yield exactly one config that maps to exactly one response.
     */
    override fun fetchResults(request: SearchRequest): Single<SearchResponse> {
        return configUseCase
            .fetchSearchConfig()
            .flatMap { createSearchSource(request, it) }
            .singleOrError()
    }

    private fun createSearchSource(
        request: SearchRequest,
        config: SearchConfig,
    ): Observable<SearchResponse> {
        // The page number is inserted as it stands. For request ("news", 2), "{search_query}"
        // becomes the encoded "news" and "{start_offset}" becomes "2".
        return config
            .url
            .replace("{search_query}", uriEncoder.encode(request.query))
            .replace("{start_offset}", request.page.toString())
            .let { url ->
                repository.searchResults(url, config.fetchOptions)
            }

    }
}
