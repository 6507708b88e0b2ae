/*
 * Converts topic follow records into UASFollow objects for sending, each typed as a topic with its
 * follow state as the action and its list position as metadata.
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.uas.follows.UASFollow

class FollowToUASFollowMapper {

    /**
     * Positions come from list order, so three topics get metadata positions "0", "1" and "2"; an
     * empty list gives an empty result.
     */
    fun mapFollowsToUASFollows(followingTopics: List<FollowingTopicData>): List<UASFollow> =
        followingTopics.mapIndexed { index, followingTopic ->
            UASFollow(
                resourceId = followingTopic.resourceId,
                resourceType = UAS_FOLLOWS_TYPE,
                action = followingTopic.followState.let {
                    // This when is used as a value with no else branch, so these two cases must
                    // cover every FollowState.
                    when (it) {
                        FollowState.FOLLOWED -> {
                            UAS_FOLLOWED
                        }
                        FollowState.UNFOLLOWED -> {
                            UAS_UNFOLLOWED
                        }
                    }
                },
                actionContext = null,
                metaData = mapOf(POSITION_ATTRIBUTE to index.toString())
            )
        }

    companion object {
        private const val UAS_UNFOLLOWED = "unfollowed"
        private const val UAS_FOLLOWED = "followed"
        private const val UAS_FOLLOWS_TYPE = "topic"
        private const val POSITION_ATTRIBUTE = "position"
    }
}
