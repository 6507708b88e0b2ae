/*
 * Follow and unfollow actions for a SuggestedTopicData. Because they are data classes, two actions
 * with equal topics compare equal.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface SuggestedTopicAction : TopicAction {
    data class FollowAction(override val topic: SuggestedTopicData) : TopicAction.FollowAction, SuggestedTopicAction
    data class UnFollowAction(override val topic: SuggestedTopicData) : TopicAction.UnFollowAction, SuggestedTopicAction
}
