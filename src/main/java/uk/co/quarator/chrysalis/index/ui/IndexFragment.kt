/*
 * Runs an index page. IndexViewModel loads the page for contentId, and render turns each state
 * into visible views. Content events, navigation clicks, trackers and follow errors travel between
 * the feed view and the view model. Subscriptions live in a CompositeDisposable cleared with the
 * view, and the binding exists only between onCreateView and onDestroyView. Subclasses hook
 * onContentShown to act on the feed after each render.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.index.R
import uk.co.quarator.chrysalis.index.databinding.FragmentStandardIndexBinding
import uk.co.quarator.chrysalis.index.model.ViewContract
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * A topic (index) page: the feed of the page named by the content_id argument, with follow buttons.
 * The video wall and the vertical video show their pages through it.
 */
open class IndexFragment(
    private val contentCellPlugins: ContentCellPlugins,
    private val viewModelFactory: ViewModelFactory,
    private val chartBeat: ChartBeat,
    private val preferencesRepository: PreferencesRepository,
    @Suppress("unused") private val appFlavour: AppFlavour
) : Fragment() {
    /**
     * Arguments come from the navigation graph; contentId drives the first fetch.
     */
    private val args: IndexFragmentArgs by navArgs()
    private val viewModel: IndexViewModel by viewModels { viewModelFactory }
    /**
     * Holds the feed-event and click subscriptions for the current view and is cleared in
     * onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null only while a view exists.
     */
    private var binding: FragmentStandardIndexBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStandardIndexBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns early when there is no binding; from here on, the local non-null binding is
        // used.
        val binding = binding ?: return
        // The toolbar's navigation icon acts like a system back press.
        binding.indexToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.indexContent.setPlugins(contentCellPlugins.delegatePlugins)
        binding.indexErrorView.setRetryOnClickListener { viewModel.refresh() }
        // Unlike the home feed, this page also handles follow events; any other event type is
        // ignored.
        disposables.add(binding.indexContent.events.subscribe { event ->
            when (event) {
                is PluginItemEvent.ItemClickEvent -> viewModel.onComponentClick(event)
                is PluginItemEvent.FollowEvent -> viewModel.onFollowEvent(event)
                is PluginItemEvent.TrackEvent -> viewModel.onTrackEvent(event)
                else -> Unit
            }
        })
        // Every navigation target the view model emits is followed at once.
        disposables.add(viewModel.clicks.subscribe { findNavController().navigate(it) })
        viewModel.state.observe(viewLifecycleOwner) { render(binding, it) }
        // Trackers go straight back to the view model rather than to a tracking service.
        viewModel.trackers.observe(viewLifecycleOwner) { viewModel.onContentViewed(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view lifecycle scope lives. A successful result carries a
            // retry action, shown on a long snackbar; failure results are ignored.
            viewModel.followEventErrorFlow.collect { result ->
                result.onSuccess { retry ->
                    Snackbar.make(view, R.string.error_other, Snackbar.LENGTH_LONG)
                        .setAction(R.string.retry) { retry.retryAction() }.show()
                }
            }
        }
        // Fetches only when no state exists yet, so a recreated view keeps the loaded page.
        if (viewModel.state.value == null) viewModel.fetch(args.contentId)
    }

    private fun render(binding: FragmentStandardIndexBinding, contract: ViewContract) {
        // Exactly one of progress, error and content is visible for Loading, Error and Fetched;
        // for any other state, such as ResolvedLink, all three are hidden.
        binding.indexProgress.isVisible = contract is ViewContract.Loading
        binding.indexErrorView.isVisible = contract is ViewContract.Error
        binding.indexContent.isVisible = contract is ViewContract.Fetched
        // A ResolvedLink state draws nothing and instead starts a new fetch with its uri, which
        // then drives the next states.
        when (contract) {
            is ViewContract.Fetched -> {
                // The title is read from the view model at render time, not from the state.
                binding.indexToolbar.title = viewModel.title
                // Data and cell specs are mapped from the same list by two mappers built on the
                // same plugins, so their entries line up.
                binding.indexContent.render(
                    ContentItemDataMapper(contentCellPlugins).map(contract.contentData),
                    ContentItemCellSpecMapper(contentCellPlugins).map(contract.contentData)
                )
                // Called after every Fetched render, including the same state delivered again when
                // the view is recreated.
                onContentShown(binding.indexContent)
            }
            is ViewContract.Error -> binding.indexErrorView.setErrorMessage(getString(contract.messageId))
            is ViewContract.ResolvedLink -> viewModel.fetch(contract.uri)
            else -> Unit
        }
    }

    /** Called each time the page's items have been handed to the feed. */
    protected open fun onContentShown(content: ContentView) = Unit

    override fun onPause() {
        super.onPause()
        // The leave call runs only when analytics are enabled in preferences.
        if (preferencesRepository.isAnalyticsEnabled) chartBeat.leaveCurrentView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here ends the subscriptions made in onViewCreated, so a recreated view does not
        // gain duplicate listeners; the binding is then dropped so the old views can be freed.
        disposables.clear()
        binding = null
    }
}
