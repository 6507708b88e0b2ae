/*
 * Follow, unfollow and reorder actions on followed topics, each also implementing the matching
 * general TopicAction subtype.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface FollowingTopicAction : TopicAction {
    data class UnfollowAction(override val topic: FollowingTopicData) : FollowingTopicAction,
        TopicAction.UnFollowAction

    data class FollowAction(override val topic: FollowingTopicData) : FollowingTopicAction,
        TopicAction.FollowAction

    /**
     * Carries the whole reordered list together with the single topic that was moved.
     */
    data class ReorderAction(
        override val updatedList: List<FollowingTopicData>,
        override val reorderedTopic: FollowingTopicData
    ) : FollowingTopicAction, TopicAction.ReorderAction
}
