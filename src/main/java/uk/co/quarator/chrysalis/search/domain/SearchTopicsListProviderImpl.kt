/*
 * Loads the topics shown in the search cold state. It fetches data from url through the data
 * service and maps it to display items. The outcome is returned as a Result instead of being
 * thrown. A failed fetch is passed through with its own exception, and a failed mapping is
 * reported as UnknownDataMappingException. Anything thrown while reading or mapping the data is
 * also caught and returned as a failure.
 */
package uk.co.quarator.chrysalis.search.domain

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.chrysalis.search.data.TopicsDataMapper
import uk.co.quarator.chrysalis.search.dataservices.TopicsDataService
import uk.co.quarator.chrysalis.search.model.ColdStateResponse
import uk.co.quarator.chrysalis.search.network.UnknownDataMappingException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ColdStateResponseData

class SearchTopicsListProviderImpl @Inject constructor(
    private val dataService: TopicsDataService<ColdStateResponseData>,
    private val topicsDataMapper: TopicsDataMapper<ColdStateResponse>,
    private val url: String,
    private val context: Context,
) : SearchTopicsListProvider {

    override suspend fun getColdStateTopics(): Result<ColdStateResponse> {
        val response = dataService.getData(
            url = url
        )
        return if (response.isSuccess) {
            try {
                val coldStateResponseData = response.getOrThrow()
                val mappedResult = topicsDataMapper.mapDataResponseToDisplayItems(
                    coldStateResponseData,
                )
                // Any mapping failure is replaced by UnknownDataMappingException, so the mapper's
                // own exception is dropped.
                if (mappedResult.isSuccess) {
                    Result.success(mappedResult.getOrThrow())
                } else {
                    // This throw is caught just below and turned into Result.failure, so callers
                    // never see it thrown.
                    throw UnknownDataMappingException
                }
            } catch(exception: Throwable) {
                Result.failure(exception)
            }
        } else {
            // A Result that is not a success always holds an exception, so the non-null assertion
            // holds here.
            Result.failure(response.exceptionOrNull()!!)
        }
    }

    companion object {
        const val DUMMY_RESPONSE_FILE = "cold-state-topics-sample-data.json"
    }
}
