/*
 * Marker subtype of TopicData for topics that can be reordered; it declares no members.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface ReorderableTopicData: TopicData
