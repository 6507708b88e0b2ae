/*
 * Followed topics plus suggestions; suggestions default to an empty list when omitted.
 */
package uk.co.quarator.android.editmytopics.follows

data class FollowedItems(
    val followingTopics: List<FollowingTopicData>,
    val suggestions: List<SuggestedTopicData> = emptyList()
)
