/*
 * Data for a topic found by search; it can be both followed and unfollowed.
 */
package uk.co.quarator.android.editmytopics.follows

data class SearchTopicData(
    override val resourceId: String, override val title: String,
    override val hint: String?, override val followState: FollowState
) : TopicData,
    FollowableTopicData, UnFollowableTopicData
