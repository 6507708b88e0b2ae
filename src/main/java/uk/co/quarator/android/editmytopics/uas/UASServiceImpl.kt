/*
 * Implements UASService by turning topics into UASFollow objects with FollowToUASFollowMapper and
 * passing them to FollowsManager.addFollows; the single-topic overload wraps its topic in a
 * one-item list.
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.uas.follows.FollowsManager

class UASServiceImpl(
    private val followsManager: FollowsManager,
    private val mapper: FollowToUASFollowMapper
) : UASService {

    override suspend fun saveChanges(followingTopics: List<FollowingTopicData>): Result<Unit> {
        // map { } drops the success value from addFollows and leaves a failure unchanged.
        return followsManager.addFollows(
            mapper.mapFollowsToUASFollows(
                followingTopics = followingTopics
            )
        ).map { }
    }

    override suspend fun saveChanges(followingTopic: FollowingTopicData): Result<Unit> {
        return saveChanges(
            followingTopics = listOf(
                followingTopic
            )
        )
    }
}
