/*
 * Fields that every topic kind shares; the reducer matches list entries by resourceId.
 */
package uk.co.quarator.android.editmytopics.follows

sealed interface TopicData {
    val resourceId: String
    val title: String
    val hint: String?
    val followState: FollowState
}
