/*
 * Tells RecyclerView's DiffUtil how two search-topic lists differ: rows are the same item when
 * their resourceId matches, and a row is rebound only when its title or followState changed.
 */
package uk.co.quarator.android.editmytopics.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.android.editmytopics.follows.SearchTopicData

class SearchDiffUtil(private val oldTopics: List<SearchTopicData>, private val newTopics: List<SearchTopicData>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldTopics[oldItemPosition].resourceId == newTopics[newItemPosition].resourceId

    override fun getOldListSize() = oldTopics.size

    override fun getNewListSize() = newTopics.size

    /**
     * Other fields are not compared, so a change limited to them causes no rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldTopics[oldItemPosition].title == newTopics[newItemPosition].title &&
            oldTopics[oldItemPosition].followState == newTopics[newItemPosition].followState
}
