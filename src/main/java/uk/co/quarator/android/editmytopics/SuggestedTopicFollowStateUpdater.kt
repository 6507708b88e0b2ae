package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData
import uk.co.quarator.android.editmytopics.follows.updateFollowState

/**
 * Updates the followState of a given SuggestedTopicData
 */
object SuggestedTopicFollowStateUpdater {
    /**
     * @param suggestedTopic A suggested topic entity data.
     * @param followState Entity associated with the change.
     */
    operator fun invoke(suggestedTopic: SuggestedTopicData, followState: FollowState): SuggestedTopicData = suggestedTopic.updateFollowState(followState)
}
