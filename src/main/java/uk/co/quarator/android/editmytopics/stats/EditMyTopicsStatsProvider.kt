/*
 * Stats hook given the follows before and after a save; any comparison is left to the
 * implementation.
 */
package uk.co.quarator.android.editmytopics.stats

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

interface EditMyTopicsStatsProvider {
    /**
     * Called after a save with the follows as last fetched and as saved.
     */
    fun fireViewablityStats(previousFollows: List<FollowingTopicData>, savedFollows: List<FollowingTopicData>)
}
