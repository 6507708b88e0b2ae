/*
 * Follow and unfollow actions whose topic is a SearchTopicData; each is also a general
 * TopicAction.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface SearchAction : TopicAction {
    class FollowAction(override val topic: SearchTopicData) : TopicAction.FollowAction, SearchAction
    class UnFollowAction(override val topic: SearchTopicData) : TopicAction.UnFollowAction, SearchAction
}
