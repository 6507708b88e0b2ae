/*
 * Supplies suggested topics through the same FollowableTopicsProvider contract as
 * FollowProviderImpl, by fetching suggestions from the data service and mapping them into
 * FollowedItems.
 */
package uk.co.quarator.chrysalis.mynews.domain

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowedItems
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SuggestionsDto

class SuggestedTopicsProviderImpl(
    private val dataService: MyTopicsDataService<SuggestionsDto>,
    private val suggestionsDataMapper: DataMapper<FollowedItems>
) : FollowableTopicsProvider {
    override suspend fun fetchFollowableTopics(): Result<FollowedItems> =
        dataService.getData("").fold(
            onSuccess = {
                runCatching {
                    // Calling getOrThrow inside runCatching turns a failed mapping Result into a
                    // failed result that keeps the mapper's own exception, unlike
                    // FollowProviderImpl, which replaces it.
                    suggestionsDataMapper.mapDataResponseToDisplayItems(it).getOrThrow()
                }
            },
            onFailure = { Result.failure(it) }
        )
}
