/*
 * Marker subtype of TopicData for topics that can be unfollowed; it declares no members.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface UnFollowableTopicData: TopicData
