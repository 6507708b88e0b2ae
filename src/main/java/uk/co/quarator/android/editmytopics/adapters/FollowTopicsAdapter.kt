/*
 * Shows followed topics in a RecyclerView and lets the user drag them into a new order.
 * currentTopics is the one list behind the rows. updateFollowItems replaces it through a DiffUtil
 * pass, while onItemMoved rebuilds it during a drag and reports the new order to
 * followDragListener. Each row hands its container, title, toggle and hint views to
 * TopicsViewHolderDelegate, and a press on the reorder handle passes that row's holder to
 * dragListener.
 */
package uk.co.quarator.android.editmytopics.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.android.editmytopics.FollowReorderEventData
import uk.co.quarator.android.editmytopics.R
import uk.co.quarator.android.editmytopics.databinding.EditMyTopicsRowBinding
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.setAccessibilityDelegateForClickAction

class FollowTopicsAdapter(
    private val followUnfollowEventListener : (followingTopicData : FollowingTopicData) -> Unit,
    private val followDragListener : (followReorderEventData : FollowReorderEventData) -> Unit
) : RecyclerView.Adapter<FollowTopicsAdapter.ViewHolder>() {

    /**
     * Changes assign a new list rather than editing this one, so the old list given to
     * FollowsDiffUtil stays as it was.
     */
    private var currentTopics = listOf<FollowingTopicData>()

    /**
     * While this is null, pressing a reorder handle does nothing.
     */
    var dragListener : ((viewHolder: ViewHolder) -> Unit)? = null

    /**
     * Both positions must be valid indexes, or removeAt or add throws. For example, moving 3 to 1
     * in [A,B,C,D] removes D to give [A,B,C], then inserts it at 1 to give [A,D,B,C].
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val currentTopicsMutable = currentTopics.toMutableList()
        val reorderedTopic = currentTopicsMutable.removeAt(fromPosition)
        currentTopicsMutable.add(toPosition, reorderedTopic)
        this.currentTopics = currentTopicsMutable
        notifyItemMoved(fromPosition, toPosition)
        // currentTopics already holds the reordered list here.
        followDragListener.invoke(FollowReorderEventData(currentTopics, toPosition, reorderedTopic))
    }

    fun updateFollowItems(updatedFollowingTopics: List<FollowingTopicData>) {
        // The diff is worked out before currentTopics is replaced, so it compares the old rows
        // with the new ones.
        val diffResult = DiffUtil.calculateDiff(FollowsDiffUtil(currentTopics, updatedFollowingTopics))
        currentTopics = updatedFollowingTopics
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EditMyTopicsRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val topicsViewHolderDelegate = TopicsViewHolderDelegate(
            binding.followItemContainer,
            binding.editMyTopicTitleText,
            binding.addRemoveFollowItem,
            binding.editMyTopicsHint
        ) { resId: Int -> binding.root.context.getString(resId) }

        return ViewHolder(binding, topicsViewHolderDelegate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentTopics[position])
    }

    override fun getItemCount(): Int {
        return currentTopics.size
    }

    inner class ViewHolder(
        private val binding: EditMyTopicsRowBinding,
        private val topicsViewHolderDelegate: TopicsViewHolderDelegate
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun resolveString(resId : Int) : String {
            return binding.root.context.getString(resId)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun bindReorderHandle(followItem: FollowingTopicData) {
            with(binding) {
                val adapterReference = this@FollowTopicsAdapter
                val viewHolderReference = this@ViewHolder
                // Returning false leaves the touch unconsumed, so the handle's other touch
                // handling still runs.
                followsReorder.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Only the first press triggers the listener; move and up events are
                        // ignored.
                        adapterReference.dragListener?.invoke(viewHolderReference)
                    }
                    false
                }
                updateAccessibilityDescription(followItem)
            }
        }

        private fun updateAccessibilityDescription(followItem: FollowingTopicData) {
            // Nulls are dropped before joining with spaces, so a null hint gives just the
            // description and the title.
            val accessibilityDescription = listOf(
                resolveString(R.string.edit_my_topics_reorder_description),
                followItem.title,
                followItem.hint
            ).filterNotNull().joinToString(separator = " ")

            binding.followsReorder.apply {
                // This short label differs from the longer joined text given to the accessibility
                // delegate.
                contentDescription = "${resolveString(R.string.edit_my_topics_reorder)} ${followItem.title}"
                setAccessibilityDelegateForClickAction(this, accessibilityDescription)
            }
        }

        fun bind(followItem: FollowingTopicData) {
            topicsViewHolderDelegate.bindViewHolder(followItem, followUnfollowEventListener)
            bindReorderHandle(followItem)
        }
    }
}
