package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.android.editmytopics.follows.updateFollowState

/**
 * Updates the followState of a given SearchTopicData
 */
object SearchTopicFollowStateUpdater {
    /**
     * @param searchTopic A search result entity data.
     * @param followState Entity associated with the change.
     */
    operator fun invoke(searchTopic: SearchTopicData, followState: FollowState): SearchTopicData = searchTopic.updateFollowState(followState)
}
