/*
 * Because the hierarchy is sealed, a when over it can cover every kind exhaustively. Each kind
 * carries its own topic type, and a reorder carries the whole updated list together with the moved
 * topic.
 */
package uk.co.quarator.android.editmytopics.follows

/**
 * A change the user makes to a topic. Each tab's actions (FollowingTopicAction, SuggestedTopicAction,
 * SearchAction) implement one of the three kinds below, which FollowsStateManager.reducer applies.
 */
sealed interface TopicAction {
    sealed interface FollowAction : TopicAction {
        val topic: FollowableTopicData
    }

    sealed interface UnFollowAction : TopicAction {
        val topic: UnFollowableTopicData
    }

    sealed interface ReorderAction : TopicAction {
        val updatedList: List<ReorderableTopicData>
        val reorderedTopic: ReorderableTopicData
    }
}
