/*
 * Saves topic follow changes, for a list or for one topic, returning a Result.
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

interface UASService {
    suspend fun saveChanges(followingTopics: List<FollowingTopicData>): Result<Unit>
    suspend fun saveChanges(followingTopic: FollowingTopicData): Result<Unit>
}
