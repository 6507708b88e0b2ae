/*
 * Drives the search screen from SearchViewModel. Submitting a query shows the results list and
 * starts a paged search, and clearing the text returns to the cold-state topic list. Paged results
 * flow from viewModel.results into SearchAdapter, and its refresh load state toggles the progress
 * bar and the error screen. Cold-state topics arrive through the coldState LiveData and are drawn
 * with Compose. Taps on results and topics both go through open(), which maps a Link to navigation
 * directions.
 */
package uk.co.quarator.chrysalis.search.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.search.R
import uk.co.quarator.chrysalis.search.databinding.FragmentChrysalisSearchBinding
import uk.co.quarator.chrysalis.search.model.NoResultsError
import uk.co.quarator.chrysalis.search.model.ViewContract
import uk.co.quarator.chrysalis.search.ui.adapters.SearchAdapter
import uk.co.quarator.chrysalis.search.ui.compose.ColdStateTopicList
import uk.co.quarator.chrysalis.search.util.doOnSubmit
import uk.co.quarator.rubik.content.link.Link

/**
 * The search screen: a query box, the paged results, and the topic list while nothing is searched.
 */
class SearchFragment @Inject constructor(
    @Named("Search") private val viewModelFactory: ViewModelFactory,
    @Named("Search") private val directionsMapper: DirectionsMapper
) : Fragment() {
    /**
     * Scoped to this fragment, so the query and cached pages survive view recreation. The injected
     * factory supplies the view model's constructor dependencies.
     */
    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChrysalisSearchBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentChrysalisSearchBinding.bind(view)
        // Only the clicked item's payload link is used; the callback's second argument is ignored.
        val adapter = SearchAdapter { click, _ -> open(click.payload) }
        binding.searchToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRecyclerView.adapter = adapter
        // Submitting swaps the topic list for the results list before searching. The text callback
        // acts only on an empty query, so editing a non-empty query leaves the current results on
        // screen.
        binding.searchView.doOnSubmit(
            submitBlock = { query ->
                binding.composeColdStateView.isVisible = false
                binding.searchRecyclerView.isVisible = true
                viewModel.search(query)
            },
            textChangeBlock = { text ->
                if (text.isEmpty()) {
                    // Clearing the query also hides the error screen, so an earlier failure does
                    // not cover the topics.
                    binding.composeColdStateView.isVisible = true
                    binding.searchRecyclerView.isVisible = false
                    binding.searchErrorScreen.isVisible = false
                }
            }
        )
        // Only the refresh state is read, which is the first load of a query. A failed append at
        // the end of the list never shows the error screen.
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            binding.searchProgressBar.isVisible = refresh is LoadState.Loading
            binding.searchErrorScreen.isVisible = refresh is LoadState.Error
            if (refresh is LoadState.Error) {
                // NoResultsError marks an empty first page and gets its own message. Any other
                // failure shows the generic error text.
                binding.searchErrorScreen.setErrorMessage(
                    getString(if (refresh.error is NoResultsError) R.string.search_no_results else R.string.error_other)
                )
            }
        }
        // retry() re-runs the failed load of the current paging data rather than submitting the
        // query again.
        binding.searchErrorScreen.setRetryOnClickListener { adapter.retry() }
        // collectLatest drops the previous submitData when a new query's PagingData arrives. The
        // launch is tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.results.collectLatest { adapter.submitData(it) } }
        // Night mode is read once here and passed to the topic list as a fixed value.
        val isDark = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        viewModel.coldState.observe(viewLifecycleOwner) { state ->
            if (state is ViewContract.Fetched) {
                // Only Fetched renders, and Loading leaves the compose view untouched. A failed
                // fetch also arrives as Fetched with an empty list, so the topic list renders
                // empty rather than showing an error.
                binding.composeColdStateView.setContent {
                    ColdStateTopicList(isDark, state.coldStateResponse, onMissingTopic = {}, onTopicClick = ::open)
                }
            }
        }
        // Topics load only while no state exists, so a recreated view over the same view model
        // does not fetch them again.
        if (viewModel.coldState.value == null) viewModel.loadColdState()
    }

    private fun open(link: Link) {
        // A link the mapper returns null for is dropped, and no navigation happens.
        directionsMapper.map(link)?.let { findNavController().navigate(it.navDirections) }
    }
}
