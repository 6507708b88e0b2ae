/*
 * Drives the list of followed topics in a RecyclerView. setupFollowTopicsRecyclerView builds the
 * adapter and attaches drag handling, and updateFollowTopicsRecyclerView then pushes new lists
 * into it. Follow, unfollow and reorder events from the adapter are passed on to the two public
 * callbacks that the owner assigns. The class also builds action messages from string resources
 * and shows them in a short Snackbar.
 */
package uk.co.quarator.android.editmytopics.followingtab

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import uk.co.quarator.android.editmytopics.EntryPoint
import uk.co.quarator.android.editmytopics.FollowReorderEventData
import uk.co.quarator.android.editmytopics.R
import uk.co.quarator.android.editmytopics.accessibilityEnabled
import uk.co.quarator.android.editmytopics.screenReaderEnabled
import uk.co.quarator.android.editmytopics.adapters.FollowTopicsAdapter
import uk.co.quarator.android.editmytopics.databinding.FragmentFollowingBinding
import uk.co.quarator.android.editmytopics.follows.FollowingTopicAction
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.uihelpers.DragItemTouchHelper

class FollowingView(private val binding: FragmentFollowingBinding) {

    private var followTopicsAdapter: FollowTopicsAdapter? = null
    /**
     * Both this and followItemDragListener are set by the owner; while either is null, the
     * matching adapter events are dropped without error.
     */
    var followUnfollowEvent: ((FollowingTopicData) -> Unit)? = null
    var followItemDragListener: ((FollowReorderEventData) -> Unit)? = null

    private val resources = binding.root.resources

    private fun dispatchFollowUnfollow(followingTopicData: FollowingTopicData) {
        followUnfollowEvent?.invoke(followingTopicData)
    }

    private fun dispatchFollowItemDrag(followReorderEventData: FollowReorderEventData) {
        followItemDragListener?.invoke(followReorderEventData)
    }

    /**
     * ItemTouchHelper.startDrag only works on a helper attached to the list, which
     * attachDragHelper ensures before wiring this in.
     */
    private fun startItemDrag(
        itemTouchHelper: ItemTouchHelper,
        viewHolder: FollowTopicsAdapter.ViewHolder
    ) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Attaches the helper to the RecyclerView before setting the adapter's dragListener, so every
     * drag request reaches an attached helper; it reads followTopicsAdapter, so it must run after
     * the adapter exists.
     */
    private fun attachDragHelper() {
        val dragHelper = DragItemTouchHelper(followTopicsAdapter)
        val itemTouchHelper = ItemTouchHelper(dragHelper)
        itemTouchHelper.attachToRecyclerView(binding.followingRecyclerView)
        followTopicsAdapter?.dragListener = { startItemDrag(itemTouchHelper, it) }
    }

    /**
     * The when covers all three sealed action types, so it needs no else branch; for example a
     * FollowAction with title News gives the follow-action string, a space, then News.
     */
    fun getFollowActionMessage(action: FollowingTopicAction, topicTitle: String): String {
        return when (action) {
            is FollowingTopicAction.FollowAction -> {
                "${resources.getString(R.string.edit_my_topics_follow_action)} $topicTitle"
            }
            is FollowingTopicAction.ReorderAction -> {

                "${resources.getString(R.string.edit_my_topics_reorder_action)} $topicTitle"
            }
            is FollowingTopicAction.UnfollowAction -> {
                "${resources.getString(R.string.edit_my_topics_unfollow_action)} $topicTitle"
            }
        }
    }

    fun isScreenReaderEnabled(): Boolean {
        val context = binding.root.context
        // Either check alone returns true, and setup then removes the item animator.
        return accessibilityEnabled(context) || screenReaderEnabled(context)
    }

    fun setupFollowTopicsRecyclerView() {
        followTopicsAdapter = FollowTopicsAdapter(
            followUnfollowEventListener = { followingTopic: FollowingTopicData -> dispatchFollowUnfollow(followingTopic) },
            followDragListener = { followReorderEventData -> dispatchFollowItemDrag(followReorderEventData) }

        )
        binding.followingRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = followTopicsAdapter
            // item animations are turned off while a screen reader is active
            if (isScreenReaderEnabled()) {
                itemAnimator = null
            }
        }
        attachDragHelper()
    }

    fun showFollowUnFollowSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    fun updateFollowTopicsRecyclerView(
        followingTopics: List<FollowingTopicData>,
        entryPoint: EntryPoint,
    ) {
        // Does nothing until setupFollowTopicsRecyclerView has created the adapter.
        followTopicsAdapter?.updateFollowItems(followingTopics)
        // Only these two entry points jump back to the top of the list; any other entry point
        // keeps the current scroll position.
        if (entryPoint == EntryPoint.SEARCH || entryPoint == EntryPoint.SUGGESTIONS) {
            binding.followingRecyclerView.scrollToPosition(0)
        }
    }
}
