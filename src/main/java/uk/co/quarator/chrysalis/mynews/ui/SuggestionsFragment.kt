/*
 * Shows the Edit My Topics view model's suggested topics in a vertical list, where tapping a topic
 * asks the view model to follow or unfollow it depending on its current state. The view model is
 * taken from the parent fragment's scope. The fragment registers itself as the view model's
 * data-state listener, then applies the current state once, so an already loaded list shows at
 * once. onDestroyView removes the listener, so the view model holds no reference to a destroyed
 * view.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.SuggestionsDataState
import uk.co.quarator.android.editmytopics.adapters.SuggestedTopicsAdapter
import uk.co.quarator.android.editmytopics.databinding.FragmentSuggestionsBinding
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicAction
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/** The Suggestions tab of Edit My News: topics to follow. */
class SuggestionsFragment @Inject constructor(private val viewModelFactory: ViewModelFactory) : Fragment() {

    /**
     * Scoped to the parent fragment, so any other fragment that asks the parent's scope gets this
     * same instance.
     */
    private val viewModel: EditMyTopicsViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSuggestionsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A FOLLOWED topic becomes an unfollow action; every other follow state becomes a follow
        // action.
        val adapter = SuggestedTopicsAdapter { topic ->
            viewModel.updateFollowState(
                if (topic.followState == FollowState.FOLLOWED) SuggestedTopicAction.UnFollowAction(topic)
                else SuggestedTopicAction.FollowAction(topic)
            )
        }
        FragmentSuggestionsBinding.bind(view).suggestionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Only Loaded states touch the list; any other state leaves the topics already shown in
        // place.
        val showState = { state: SuggestionsDataState ->
            if (state is SuggestionsDataState.Loaded) adapter.updateSuggestedTopics(state.suggestedTopics)
        }
        // Assigning the property replaces any earlier listener, so a recreated view takes over
        // from the old one.
        viewModel.suggestionsDataStateChangeListener = showState
        // The current state is applied once now, so the list fills even if no later change
        // arrives.
        showState(viewModel.suggestionsDataState)
    }

    override fun onDestroyView() {
        viewModel.suggestionsDataStateChangeListener = null
        super.onDestroyView()
    }
}
