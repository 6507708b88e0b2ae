/*
 * Whether a topic is currently followed or not.
 */
package uk.co.quarator.android.editmytopics.follows

enum class FollowState {
    FOLLOWED,
    UNFOLLOWED
}
