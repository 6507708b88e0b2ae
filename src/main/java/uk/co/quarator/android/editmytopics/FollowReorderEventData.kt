/*
 * Carries the reordered list after a drag, the drop index and the moved topic.
 */
package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

data class FollowReorderEventData(
    val updatedFollowingTopicList: List<FollowingTopicData>,
    val toPosition: Int,
    val reorderedTopic : FollowingTopicData
)
