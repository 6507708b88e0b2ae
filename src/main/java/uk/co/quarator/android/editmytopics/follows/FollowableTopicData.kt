/*
 * Sealed marker for topic data that can be followed; adds no members.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface FollowableTopicData : TopicData
