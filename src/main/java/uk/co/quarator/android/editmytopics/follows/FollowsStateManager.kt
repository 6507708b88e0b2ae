/*
 * Computes the next list of followed topics from a topic action and the current list, returning a
 * new list each time. Follow and unfollow actions are routed by the topic's concrete type. A
 * FollowingTopicData has its entry updated in place. A suggested or search topic is removed by
 * resourceId and put back at the start or the end, depending on shouldAppendAtStart. A reorder
 * action replaces the whole list.
 */
package uk.co.quarator.android.editmytopics.follows

/**
 * shouldAppendAtStart is fixed for each instance and only decides where a suggested or search
 * topic is put back.
 */
class FollowsStateManager(private val shouldAppendAtStart: Boolean = true){
    fun reducer(followAction: TopicAction, currentFollowingTopics: List<FollowingTopicData>): List<FollowingTopicData> {
        return when (followAction) {
            is TopicAction.FollowAction -> {
                applyFollowStateToList(followAction.topic, currentFollowingTopics, FollowState.FOLLOWED)
            }
            is TopicAction.UnFollowAction -> {
                applyFollowStateToList(followAction.topic, currentFollowingTopics, FollowState.UNFOLLOWED)
            }
            is TopicAction.ReorderAction -> {
                // The current list is ignored here; the reordered list is converted entry by entry
                // and becomes the whole result.
                followAction.updatedList.map { it.toFollow() }
            }
        }
    }

    private fun applyFollowStateToList(
        actionTopicData: TopicData,
        currentFollowingTopics: List<FollowingTopicData>,
        followStateToApply: FollowState
    ):
            List<FollowingTopicData> {
        return when (actionTopicData) {
            is FollowingTopicData -> {
                applyFollowStateToSuggestionList(actionTopicData, currentFollowingTopics, followStateToApply)
            }

            is SuggestedTopicData -> {
                applyFollowStateToNonFollowingList(actionTopicData, currentFollowingTopics, followStateToApply)
            }

            is SearchTopicData -> {
                applyFollowStateToNonFollowingList(actionTopicData, currentFollowingTopics, followStateToApply)
            }
        }
    }

    private fun applyFollowStateToSuggestionList(
        actionTopicData: FollowingTopicData,
        currentFollowingTopics: List<FollowingTopicData>,
        followStateToApply: FollowState
    ): List<FollowingTopicData> {
        // Order and size stay the same; if no entry has the action's resourceId, the content comes
        // back unchanged.
        return currentFollowingTopics.map {
            // update only the changed one
            if (it.resourceId == actionTopicData.resourceId) {
                it.updateFollowState(followStateToApply)
            } else it
        }
    }

    private fun applyFollowStateToNonFollowingList(
        actionTopicData: TopicData,
        currentFollowingTopics: List<FollowingTopicData>,
        followStateToApply: FollowState
    ): List<FollowingTopicData> {
        // Take out the acted-on topic, then add it again at the start or the end
        return currentFollowingTopics.map {
            it.toFollow()
        }.filter {
            // Every entry with the same resourceId is dropped, so a topic not yet in the list
            // makes the result one longer; for example, [A, B, C] with suggested D followed gives
            // [D, A, B, C].
            it.resourceId != actionTopicData.resourceId
        }.toMutableList()
            .apply {
                // For example, [A, B, C] with search topic B followed gives [B, A, C] when adding
                // at the start and [A, C, B] when adding at the end, with B now FOLLOWED.
                if (shouldAppendAtStart) add(0, actionTopicData.toFollow().updateFollowState(followStateToApply))
                else add(actionTopicData.toFollow().updateFollowState(followStateToApply))
            }.toList()
    }

}
