/*
 * Shows the Videos feed. onViewCreated binds the layout and builds a FeedScreen wired to the view
 * model's refresh, navigation, click and tracking hooks. It forwards page-view trackers, draws
 * each emitted state, and fetches only when no state exists yet. onCreate also registers an
 * SMPLifecycleObserver around the injected SMPViewModel, so that view model follows this
 * fragment's lifecycle.
 */
package uk.co.quarator.chrysalis.videosscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.videosscreen.databinding.VideosFragmentBinding
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.ui.FeedScreen
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.rubik.mediaplayer.SMPLifecycleObserver
import uk.co.quarator.rubik.mediaplayer.SMPViewModel

/** The Videos tab of the home; the player pauses with it and picks up again on resume. */
class VideosFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val contentCellPlugins: ContentCellPlugins,
    private val trackingService: TrackingService,
    private val smpViewModel: SMPViewModel,
    appFlavour: AppFlavour
) : Fragment(R.layout.videos_fragment) {

    /**
     * Scoped to the fragment and made by the injected factory, so its state survives view
     * recreation.
     */
    private val viewModel: VideosViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = VideosFragmentBinding.bind(view)
        val feed = FeedScreen(
            this, binding.videosContent, binding.videosProgress, binding.videosErrorView, binding.videosSwipeRefresh,
            contentCellPlugins, viewModel::refresh, viewModel.navDirectionsWrapper,
            viewModel::onComponentClick, viewModel::onTrackEvent
        )
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a new view does
        // not add a second one.
        viewModel.trackers.observe(viewLifecycleOwner) { trackingService.trackPageView(it) }
        // Unmatched states are ignored, so the screen keeps what it last showed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewContract.Loading -> feed.loading()
                ViewContract.Refreshing -> feed.refreshing()
                is ViewContract.Fetched -> feed.show(state.contentData)
                is ViewContract.Error -> feed.error(state.messageId)
                else -> Unit
            }
        }
        // A kept state is drawn again by the observer instead of starting a second load.
        if (viewModel.state.value == null) viewModel.fetch()
    }

    /**
     * onCreate runs once per fragment instance, so only one lifecycle observer is ever added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added to the fragment's lifecycle, not the view's, so it spans onCreate to onDestroy
        // across view recreation. requireContext works here because the fragment is already
        // attached.
        lifecycle.addObserver(SMPLifecycleObserver(smpViewModel, requireContext()))
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume event on after the base class has handled it.
        viewModel.onResume()
    }
}
