/*
 * Shows the Listen tab feed. The fragment binds its layout and passes the views, plus the view
 * model's refresh, click and tracking callbacks, to a FeedScreen. It then maps each ViewContract
 * state from the view model onto the feed's loading, refreshing, content or error display.
 * Page-view trackers from the view model are sent to the tracking service.
 */
package uk.co.quarator.chrysalis.listenscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.listenscreen.databinding.ListenFragmentBinding
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.ui.FeedScreen
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins

/** The Listen tab of the home. */
class ListenFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val contentCellPlugins: ContentCellPlugins,
    private val trackingService: TrackingService
) : Fragment(R.layout.listen_fragment) {

    /**
     * Built through the injected factory and scoped to this fragment, so it and its state outlive
     * a recreated view.
     */
    private val viewModel: ListenViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ListenFragmentBinding.bind(view)
        val feed = FeedScreen(
            this, binding.listenContent, binding.listenProgress, binding.listenErrorView, binding.listenSwipeRefresh,
            contentCellPlugins, viewModel::refresh, viewModel.navDirectionsWrapper,
            viewModel::onComponentClick, viewModel::onTrackEvent
        )
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and do not
        // pile up when onViewCreated runs again.
        viewModel.trackers.observe(viewLifecycleOwner) { trackingService.trackPageView(it) }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewContract.Loading -> feed.loading()
                ViewContract.Refreshing -> feed.refreshing()
                is ViewContract.Fetched -> feed.show(state.contentData)
                is ViewContract.Error -> feed.error(state.messageId)
                else -> Unit
            }
        }
        // A null state means no fetch has started yet. When the view is recreated over the same
        // view model, state already holds a value, so no second fetch starts.
        if (viewModel.state.value == null) viewModel.fetch()
    }
}
