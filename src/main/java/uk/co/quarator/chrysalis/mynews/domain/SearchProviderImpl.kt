/*
 * Runs a topic search: the search URL template and API key from the app config are filled in with
 * the query, the data service fetches that URL, and the response is mapped to a list of
 * SearchTopicData. A service failure returns early unchanged, and a mapping failure, whether the
 * mapper throws it or returns it, comes back as a failed Result.
 */
package uk.co.quarator.chrysalis.mynews.domain

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SearchResponse

class SearchProviderImpl(
    private val dataService: MyTopicsDataService<SearchResponse>,
    private val appConfigUseCase: AppConfigUseCase,
    private val searchDataMapper: DataMapper<List<SearchTopicData>>
) : SearchProvider {
    override suspend fun fetchSearchResults(searchQuery: String): Result<List<SearchTopicData>> {
        val appConfig = appConfigUseCase.appConfig
        // A new transformer is built for every search; it holds no state, so nothing is shared
        // between calls.
        val searchUrlWithQuery = TopicsSearchUrlTransformer().invoke(
            appConfig.myNewsTopicsSearchUrl,
            appConfig.myNewsTopicsSearchApiKey,
            searchQuery
        )

        return dataService.getData(searchUrlWithQuery).fold(
            onSuccess = {
                runCatching {
                    val displayItems: List<SearchTopicData> =
                        searchDataMapper.mapDataResponseToDisplayItems(it).getOrThrow()
                    Result.success(displayItems)
                }.getOrElse { throwable: Throwable -> Result.failure(throwable) }
            },
            onFailure = { return Result.failure(it) }
        )
    }
}
