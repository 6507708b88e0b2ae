/*
 * Maps a SearchResponse into a list of SearchTopicData through toSearchTopics. Any other response
 * type becomes a failed Result holding UnknownDataMappingException.
 */
package uk.co.quarator.chrysalis.mynews.mapper

import uk.co.quarator.android.dataprovider.UnknownDataMappingException
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SearchResponse

class SearchDataMapper : DataMapper<List<SearchTopicData>> {
    /**
     * The failure is returned, not thrown, so callers must check the Result.
     */
    override fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<List<SearchTopicData>> {
        return when (response) {
            is SearchResponse -> Result.success(response.results.toSearchTopics())
            else -> Result.failure(UnknownDataMappingException)
        }
    }
}
