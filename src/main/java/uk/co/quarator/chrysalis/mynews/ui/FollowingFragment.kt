/*
 * Shows the followed topics through a FollowingView. Tap and drag events become
 * FollowingTopicAction updates on the view model shared with the parent. A listener registered in
 * onViewCreated and removed in onDestroyView redraws the list each time the view model reports a
 * Loaded state.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.FollowsDataState
import uk.co.quarator.android.editmytopics.databinding.FragmentFollowingBinding
import uk.co.quarator.android.editmytopics.followingtab.FollowingView
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowingTopicAction
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/** The Following tab of Edit My News: the followed topics, to unfollow, follow again or reorder. */
class FollowingFragment @Inject constructor(private val viewModelFactory: ViewModelFactory) : Fragment() {

    /**
     * The owner is the parent fragment, so this uses EditMyNewsFragment's view model.
     * requireParentFragment throws IllegalStateException if this fragment is not hosted as a
     * child.
     */
    private val viewModel: EditMyTopicsViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    private var stateListener: ((FollowsDataState) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFollowingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val followingView = FollowingView(FragmentFollowingBinding.bind(view))
        followingView.setupFollowTopicsRecyclerView()
        // A FOLLOWED topic sends an unfollow action, and any other state sends a follow action.
        // This lets a topic that was just unfollowed, and is still listed, be followed again.
        followingView.followUnfollowEvent = { topic ->
            viewModel.updateFollowState(
                if (topic.followState == FollowState.FOLLOWED) FollowingTopicAction.UnfollowAction(topic)
                else FollowingTopicAction.FollowAction(topic)
            )
        }
        // Sends the whole reordered list together with the moved topic.
        followingView.followItemDragListener = {
            viewModel.updateFollowState(FollowingTopicAction.ReorderAction(it.updatedFollowingTopicList, it.reorderedTopic))
        }
        // Only Loaded redraws the list; Loading and Failed leave it as it is, and the parent
        // fragment shows progress or error.
        val showState = { state: FollowsDataState ->
            if (state is FollowsDataState.Loaded) followingView.updateFollowTopicsRecyclerView(state.followingTopics, state.entryPoint)
        }
        stateListener = showState.also { viewModel.followsDataStateChangeListener.addListener(it) }
        // Draws the current data at once, since the listener only covers later changes.
        showState(viewModel.followsDataState)
    }

    override fun onDestroyView() {
        // Stops the longer-lived view model from pushing updates into the destroyed FollowingView.
        stateListener?.let { viewModel.followsDataStateChangeListener.removeListener(it) }
        super.onDestroyView()
    }
}
