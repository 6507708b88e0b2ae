package uk.co.quarator.android.editmytopics.follows

class CombineDataSourceService {
    /**
     * A topic matches only if its follow state differs, so an entry with the same id and the same
     * state is skipped, and the first differing entry wins.
     */
    private fun <T : TopicData> findMatchingFollowTopic(
        topic: T,
        followingTopics: List<FollowingTopicData>
    ): FollowingTopicData? {
        return followingTopics.firstOrNull { followItem ->
            followItem.resourceId == topic.resourceId && followItem.followState != topic.followState
        }
    }

    private fun <T : TopicData> updateTopicFollowState(
        topic: T,
        matchingFollowTopic: FollowingTopicData?,
        updateFollowState: (T, FollowState) -> T
    ): T {
        // With no match the same topic instance is returned unchanged.
        return matchingFollowTopic?.let {
            updateFollowState(topic, it.followState)
        } ?: topic
    }

    /*compares the incoming topic list to all of the available follows
      and updates a topic if resources match and the follow states are different*/
    fun <T : TopicData> updateTopicListFollowStates(
        topicList: List<T>,
        followList: List<FollowingTopicData>,
        updateFollowStateFun: (T, FollowState) -> T
    ): List<T> {
        // Output keeps the size and order of topicList; an empty followList returns every topic
        // unchanged.
        return topicList.map { topic ->
            val matchingFollowTopic = findMatchingFollowTopic(topic, followList)
            updateTopicFollowState(topic, matchingFollowTopic, updateFollowStateFun)
        }
    }
}
