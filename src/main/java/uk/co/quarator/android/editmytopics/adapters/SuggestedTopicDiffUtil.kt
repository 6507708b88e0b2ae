/*
 * Compares old and new suggested-topic lists for DiffUtil, matching rows by resourceId and
 * treating a row as changed only when its followState differs.
 */
package uk.co.quarator.android.editmytopics.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData

class SuggestedTopicDiffUtil(private val oldSuggestedTopics: List<SuggestedTopicData>, private val newSuggestedTopics: List<SuggestedTopicData>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldSuggestedTopics[oldItemPosition].resourceId == newSuggestedTopics[newItemPosition].resourceId

    override fun getOldListSize() = oldSuggestedTopics.size

    override fun getNewListSize() = newSuggestedTopics.size

    /**
     * Title is not compared, so a changed title with the same followState leaves the row's old
     * text in place.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldSuggestedTopics[oldItemPosition].followState == newSuggestedTopics[newItemPosition].followState
}
