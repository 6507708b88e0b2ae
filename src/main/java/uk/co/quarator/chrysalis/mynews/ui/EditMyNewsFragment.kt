/*
 * The fragment owns the EditMyTopicsViewModel that its child tab fragments share. It builds the
 * pager and tab titles from that view model. A listener added in onViewCreated and removed in
 * onDestroyView mirrors FollowsDataState onto the progress and error views. The suggestion and
 * search follow-state listeners are set up and removed in the same two callbacks. The page view is
 * tracked on every resume.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.FollowsDataState
import uk.co.quarator.android.editmytopics.databinding.FragmentEditMyTopicsBinding
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerAdapter
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.mynews.R

/**
 * Edit My News: the Following and Suggestions tabs over one EditMyTopicsViewModel; changed
 * follows are saved when the screen stops.
 */
class EditMyNewsFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val trackingService: TrackingService
) : Fragment() {

    /**
     * Scoped to this fragment, so child tabs that look up their parent fragment's store get this
     * same instance.
     */
    private val viewModel: EditMyTopicsViewModel by viewModels { viewModelFactory }

    /**
     * Keeps the exact lambda that was registered; removal needs the same reference, and a new
     * lambda would not match.
     */
    private var stateListener: ((FollowsDataState) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEditMyTopicsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentEditMyTopicsBinding.bind(view)
        val tabs = binding.editMyTopicsTabLayoutContainer
        // The pager's fragments come from the view model's factory set, in the view model's tab
        // order.
        tabs.editMyTopicsViewPager.adapter = EditMyTopicsPagerAdapter(this).apply { setFragments(viewModel.getFragmentFactorySet()) }
        // Titles are read from the view model's config by position, so each title lines up with
        // the fragment at the same index.
        TabLayoutMediator(tabs.editMyTopicsTabLayout, tabs.editMyTopicsViewPager) { tab, position ->
            tab.text = viewModel.getConfigForTabAtPosition(position).title
        }.attach()
        binding.editMyTopicsErrorView.setRetryOnClickListener { viewModel.fetchFollowsAndSuggestions() }
        // Loading shows only the progress view and Failed shows only the error view. Any other
        // state, such as Loaded, hides both.
        val showState = { state: FollowsDataState ->
            binding.editMyTopicsProgress.isVisible = state is FollowsDataState.Loading
            binding.editMyTopicsErrorView.isVisible = state is FollowsDataState.Failed
        }
        stateListener = showState.also { viewModel.followsDataStateChangeListener.addListener(it) }
        // Applies the current state at once, so the views are right even if no change arrives
        // after the listener is added.
        showState(viewModel.followsDataState)
        viewModel.setUpSuggestionsAndSearchFollowStateListeners()
        // Fetches only on a fresh start. When the fragment is recreated with saved state, no new
        // fetch starts here.
        if (savedInstanceState == null) viewModel.fetchFollowsAndSuggestions()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen counts as another page view.
        trackingService.trackLocalPageViewAtiV2(getString(R.string.edit_my_news_page_name))
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app goes to the background, not only when the
        // user leaves the screen.
        viewModel.saveFollows()
    }

    override fun onDestroyView() {
        // The view model outlives this view, so listeners that touch the binding are removed
        // before the view is gone.
        stateListener?.let { viewModel.followsDataStateChangeListener.removeListener(it) }
        viewModel.removeSuggestionsAndSearchFollowStateListeners()
        super.onDestroyView()
    }
}
