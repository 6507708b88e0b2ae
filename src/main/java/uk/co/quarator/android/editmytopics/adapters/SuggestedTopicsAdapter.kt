/*
 * Shows suggested topics in a RecyclerView, one inflated search row per topic, and passes all
 * binding and click handling to TopicsViewHolderDelegate. New lists arrive through
 * updateSuggestedTopics, which diffs them against the current list so only changed rows are
 * notified. Each click hands the tapped topic to the listener given at construction.
 */
package uk.co.quarator.android.editmytopics.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.databinding.EditMyTopicsSearchRowBinding
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData

class SuggestedTopicsAdapter(private val followUnfollowEventListener: (SuggestedTopicData) -> Unit) : RecyclerView.Adapter<SuggestedTopicsAdapter.ViewHolder>() {

    private var suggestedTopics: List<SuggestedTopicData> = emptyList()

    override fun getItemCount(): Int {
        return suggestedTopics.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(suggestedTopics[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EditMyTopicsSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets its own delegate bound to that row's views, and string lookups go
        // through that row's context.
        val delegate = TopicsViewHolderDelegate(
            binding.searchItemContainer, binding.searchTopicTitleText,
            binding.searchAddRemoveFollowItem, binding.searchHint,
            { resolveString(binding, it) }
        )
        return ViewHolder(binding, delegate)
    }

    fun updateSuggestedTopics(updatedSuggestedTopics: List<SuggestedTopicData>) {
        // The diff is computed before the field is replaced, and the field is set before
        // dispatching, because the dispatched notifications lead to onBindViewHolder reading
        // suggestedTopics.
        val diffResult = DiffUtil.calculateDiff(SuggestedTopicDiffUtil(suggestedTopics, updatedSuggestedTopics))
        suggestedTopics = updatedSuggestedTopics
        diffResult.dispatchUpdatesTo(this)
    }

    private fun resolveString(binding: EditMyTopicsSearchRowBinding, belowResourceId: Int): String {
        return binding.root.context.getString(belowResourceId)
    }

    inner class ViewHolder(binding: EditMyTopicsSearchRowBinding, private val delegate: TopicsViewHolderDelegate) : RecyclerView.ViewHolder(binding.root) {
        fun bind(suggestedTopic: SuggestedTopicData) {
            delegate.bindViewHolder(suggestedTopic, followUnfollowEventListener)
        }
    }
}
