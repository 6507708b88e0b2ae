/*
 * One followed topic, usable wherever followable, unfollowable or reorderable topic data is
 * expected.
 */
package uk.co.quarator.android.editmytopics.follows

data class FollowingTopicData(
    override val resourceId: String,
    override val title: String,
    override val hint: String?,
    override val followState: FollowState
) : FollowableTopicData, UnFollowableTopicData, ReorderableTopicData
