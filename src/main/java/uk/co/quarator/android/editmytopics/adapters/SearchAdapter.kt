/*
 * Shows search results in a RecyclerView. Each row hands its container, title, toggle and hint
 * views, plus a string resolver, to TopicsViewHolderDelegate. updateSearchRecyclerView is the only
 * thing that changes the rows: it diffs the held list against the new one with SearchDiffUtil,
 * swaps the list in, then dispatches the changes. The click listener reaches the delegate on every
 * bind.
 */
package uk.co.quarator.android.editmytopics.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.android.editmytopics.databinding.EditMyTopicsSearchRowBinding
import uk.co.quarator.android.editmytopics.follows.SearchTopicData

class SearchAdapter(
    private val selectedSearchClickListener: (followingTopicData: SearchTopicData) -> Unit
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Starts empty, so the first update reports every result as an insertion.
     */
    private var topics = listOf<SearchTopicData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EditMyTopicsSearchRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val topicsViewHolderDelegate = TopicsViewHolderDelegate(
            binding.searchItemContainer,
            binding.searchTopicTitleText,
            binding.searchAddRemoveFollowItem,
            binding.searchHint
        ){ resId: Int -> binding.root.context.getString(resId) }

        return ViewHolder(binding, topicsViewHolderDelegate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(topics[position])
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    fun updateSearchRecyclerView(updatedTopics: List<SearchTopicData>) {
        // The diff is computed before topics is reassigned, so SearchDiffUtil receives the old
        // list.
        val diffResult = DiffUtil.calculateDiff(SearchDiffUtil(topics, updatedTopics))
        topics = updatedTopics
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(
        binding: EditMyTopicsSearchRowBinding,
        private val topicsViewHolderDelegate: TopicsViewHolderDelegate
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(searchTopic: SearchTopicData) {
            // The delegate gets the topic and the adapter's click listener each time a row is
            // bound or reused.
            topicsViewHolderDelegate.bindViewHolder(searchTopic, selectedSearchClickListener)
        }
    }
}
