/*
 * Connects the Top stories layout to DiscoveryViewModel through a FeedScreen. Each view-model
 * state picks the FeedScreen method that runs, while taps, track events, refresh requests and
 * directions go back the other way. The fragment is built by injection with its plugins,
 * view-model factory, menu router and tracking service, and the menu it adds lives only as long as
 * its view.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.R
import uk.co.quarator.chrysalis.discovery.databinding.FragmentTopStoriesBinding
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileRouter
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins

/** The Top stories tab of the home; its menu leads to settings, privacy and terms. */
class TopStoriesFragment @Inject constructor(
    private val contentCellPlugins: ContentCellPlugins,
    private val viewModelFactory: ViewModelFactory,
    private val profileRouter: ProfileRouter,
    preferencesRepository: PreferencesRepository,
    private val trackingService: TrackingService
) : Fragment(R.layout.fragment_top_stories) {

    /**
     * Scoped to the fragment rather than its view, so the state survives view recreation and the
     * fetch check at the end of onViewCreated can see it.
     */
    private val viewModel: DiscoveryViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentTopStoriesBinding.bind(view)
        // Built afresh for each view; its subscriptions end with this view's lifecycle.
        val feed = FeedScreen(
            this, binding.topStoriesContent, binding.discoveryProgress, binding.discoveryErrorView,
            binding.discoverySwipeRefresh, contentCellPlugins, viewModel::refresh,
            viewModel.navDirectionsWrapper, viewModel::onComponentClick, viewModel::onTrackEvent
        )
        // Every tracker the view model emits is sent on as a page view.
        viewModel.trackers.observe(viewLifecycleOwner) { trackingService.trackPageView(it) }
        // Each state maps to exactly one FeedScreen call: Fetched passes the content list and
        // Error passes the string resource id.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewContract.Loading -> feed.loading()
                ViewContract.Refreshing -> feed.refreshing()
                is ViewContract.Fetched -> feed.show(state.contentData)
                is ViewContract.Error -> feed.error(state.messageId)
            }
        }
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not add the menu a second time.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.top_stories_menu, menu)

            // Returns true only when the router knows the item id and navigation has started; an
            // unknown id returns false, leaving the selection to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                profileRouter.directions(menuItem.itemId)?.let { findNavController().navigate(it) } != null
        }, viewLifecycleOwner)
        // Fetches only while the view model has no state, so a recreated view reuses the loaded
        // feed instead of fetching again.
        if (viewModel.state.value == null) viewModel.fetch()
    }

    /**
     * The view model is told about every resume, including each return to this tab from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
