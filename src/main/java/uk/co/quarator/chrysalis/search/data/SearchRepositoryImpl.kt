/*
 * Fetches a raw search response and resolves the URL of each result item through the remote
 * repository. The raw response and the resolved links are then passed to the mapper. A failed
 * resolution is logged and becomes a null link, so only the initial fetch can fail the stream.
 */
package uk.co.quarator.chrysalis.search.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import timber.log.Timber
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.remoteresolver.domain.LinkSource
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.search.domain.SearchRepository
import uk.co.quarator.chrysalis.search.domain.SearchResponse
import uk.co.quarator.chrysalis.search.model.RawSearchResponse

class SearchRepositoryImpl(
    private val repository: Repository<String, FetchOptions, RawSearchResponse>,
    private val responseMapper: ArticleSearchResponseMapper,
    private val remoteRepository: RemoteRepository,
) : SearchRepository {

    /**
     * Returns one entry per item: null where the item has no schema.org url data entry, otherwise
     * a Single that resolves that URL. A missing item list gives an empty list.
     */
    private fun createLinkSingles(
        rawSearchResponse: RawSearchResponse
    ): List<Single<LinkOrNull>?> = rawSearchResponse.collection.items?.map { item ->
        val linkUrl = item.data
            ?.firstOrNull { it.name == "http://schema.org/url" }
            ?.value ?: return@map null

        remoteRepository.resolve(
            ResolveLinkParams(
                linkUrl,
                LinkSource.Search,
            )
        )
            .map { LinkOrNull(it) }
            .onErrorReturn { error ->
                Timber.e(error)
                // Returning a null link here keeps one failed resolution from failing the whole
                // zip.
                LinkOrNull(null)
            }
    }.orEmpty()

    /**
     * zipArray waits for every Single and keeps their order, so the links line up with the items
     * that had a URL, with null where no link was produced.
     */
    private fun zipLinkSingles(
        nonNullSinglesForLinks: Array<Single<LinkOrNull>>,
        rawSearchResponse: RawSearchResponse
    ): SingleSource<SearchResponse> = Single.zipArray(
        { objects ->
            objects.map { (it as? LinkOrNull)?.takeIf { it.link != null }?.link }
        },
        *nonNullSinglesForLinks,
    ).map { linksList ->
        responseMapper.map(rawSearchResponse, linksList)
    }

    override fun searchResults(
        searchUri: String,
        options: FetchOptions
    ): Observable<SearchResponse> {
        // singleOrError needs the repository to emit exactly one response.
        return repository.fetch(searchUri, options)
            .singleOrError()
            .flatMap { rawSearchResponse ->
                val singlesWithPotentialNullValues =
                    createLinkSingles(rawSearchResponse).filterNotNull()

                val nonNullSinglesForLinks = singlesWithPotentialNullValues.toTypedArray()

                // With no item URLs there is nothing to zip, so an empty response with zero total
                // results is returned and the mapper is not called.
                if (nonNullSinglesForLinks.isEmpty()) {
                    Single.just(
                        SearchResponse(
                            storyPromoList = emptyList(),
                            totalResults = 0
                        )
                    )
                } else {
                    zipLinkSingles(nonNullSinglesForLinks, rawSearchResponse)
                }
            }
            .toObservable()
    }
}
