/*
 * Fetches the followed-topics payload from a fixed URL through the data service and maps it into
 * FollowedItems for display. A service failure passes through unchanged, while any mapping failure
 * is replaced by UnknownDataMappingException, so callers see one error type for a bad payload.
 */
package uk.co.quarator.chrysalis.mynews.domain

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.dataprovider.UnknownDataMappingException
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowedItems
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FollowsDataHolder

class FollowProviderImpl(
    private val dataService: MyTopicsDataService<FollowsDataHolder>,
    private val url: String,
    private val followedItemsDataMapper: DataMapper<FollowedItems>
) : FollowableTopicsProvider {

    override suspend fun fetchFollowableTopics(): Result<FollowedItems> =
        dataService.getData(url).mapCatching {
            followedItemsDataMapper.mapDataResponseToDisplayItems(it).getOrElse {
                throw UnknownDataMappingException
            }
        }
}
