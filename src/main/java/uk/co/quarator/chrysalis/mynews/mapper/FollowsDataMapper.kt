/*
 * Turns a FollowsDataHolder response into FollowedItems for display. Each FollowDTO becomes
 * FollowingTopicData, and the suggestions go through the same mapping before toSuggestedTopics.
 * Any other response type becomes a failed Result.
 */
package uk.co.quarator.chrysalis.mynews.mapper

import uk.co.quarator.android.dataprovider.UnknownDataMappingException
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowedItems
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.follows.toSuggestedTopics
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FollowDTO
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FollowStateDTO
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FollowsDataHolder

class FollowsDataMapper : DataMapper<FollowedItems> {
    /**
     * Keeps order and size, with one FollowingTopicData per DTO, so an empty list gives an empty
     * list.
     */
    fun mapFollows(followsDTO: List<FollowDTO>): List<FollowingTopicData> {
        return followsDTO.map {
            FollowingTopicData(
                it.resourceId,
                it.title,
                it.hint,
                when (it.followState) {
                    FollowStateDTO.FOLLOWED -> FollowState.FOLLOWED
                    FollowStateDTO.UNFOLLOWED -> FollowState.UNFOLLOWED
                }

            )
        }
    }

    /**
     * When response is not a FollowsDataHolder, this returns UnknownDataMappingException as a
     * failure instead of throwing it.
     */
    override fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<FollowedItems> {
        return when (response) {
            is FollowsDataHolder -> Result.success(
                FollowedItems(
                    mapFollows(response.follows),
                    mapFollows(response.suggestions).toSuggestedTopics()
                )
            )
            else -> Result.failure(UnknownDataMappingException)
        }
    }
}
