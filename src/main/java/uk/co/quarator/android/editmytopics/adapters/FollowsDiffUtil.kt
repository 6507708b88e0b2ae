/*
 * Tells DiffUtil how two followed-topic lists differ. Rows match by resourceId and are redrawn
 * only when followState changes.
 */
package uk.co.quarator.android.editmytopics.adapters

import androidx.recyclerview.widget.DiffUtil

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

class FollowsDiffUtil(
    private val oldFollowingTopics: List<FollowingTopicData>,
    private val newFollowingTopics: List<FollowingTopicData>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldFollowingTopics.size

    override fun getNewListSize() = newFollowingTopics.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
       return  oldFollowingTopics[oldItemPosition].resourceId == newFollowingTopics[newItemPosition].resourceId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
        // Only followState is compared, so a changed title or hint on the same resourceId does not
        // rebind the row.
        return oldFollowingTopics[oldItemPosition].followState == newFollowingTopics[newItemPosition].followState
    }

}
