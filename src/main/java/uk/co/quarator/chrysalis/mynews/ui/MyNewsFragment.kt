/*
 * Shows the My News feed. On each view creation the fragment registers a cell plugin for
 * MyTopicsCarouselContent with the shared ContentCellPlugins. It then binds a FeedScreen to the
 * layout and to the view model's callbacks and maps each ViewContract state onto the feed.
 * Page-view trackers go to the tracking service. The first fetch runs only while the view model
 * has no state.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.ui.FeedScreen
import uk.co.quarator.chrysalis.mynews.R
import uk.co.quarator.chrysalis.mynews.databinding.FragmentMynewsBinding
import uk.co.quarator.chrysalis.mynews.model.ViewContract
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselContent
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.legacy.MyTopicsCarouselAdapterDelegate
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

/** The My News feed, with the carousel of followed topics drawn as its first cell. */
class MyNewsFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val contentCellPlugins: ContentCellPlugins,
    private val trackingService: TrackingService,
    optimizelyService: OptimizelyService
) : Fragment(R.layout.fragment_mynews) {

    private val viewModel: MyNewsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The plugin is registered under the MyTopicsCarouselContent class and runs again on every
        // onViewCreated. map passes the same object through as its Diffable by casting.
        // createDelegate ignores itemEvents, so carousel cells send nothing through that observer.
        contentCellPlugins.addDelegate(MyTopicsCarouselContent::class.java, object : CellPlugin {
            override fun map(data: Content): Diffable = data as MyTopicsCarouselContent
            override fun createDelegate(itemEvents: Observer<PluginItemEvent>) = MyTopicsCarouselAdapterDelegate()
        })
        val binding = FragmentMynewsBinding.bind(view)
        // The refresh callback is viewModel::fetch, so a swipe to refresh runs the full fetch.
        val feed = FeedScreen(
            this, binding.mynewsContent, binding.mynewsProgress, binding.mynewsErrorView, binding.mynewsSwiperefresh,
            contentCellPlugins, viewModel::fetch, viewModel.navDirectionsWrapper,
            viewModel::onComponentClick, viewModel::onTrackEvent
        )
        viewModel.trackers.observe(viewLifecycleOwner) { trackingService.trackPageView(it) }
        // Loading shows progress, Fetched shows the content and Error shows the message by its id.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewContract.Loading -> feed.loading()
                is ViewContract.Fetched -> feed.show(state.contentData)
                is ViewContract.Error -> feed.error(state.messageId)
            }
        }
        // A recreated view over the same view model finds a state already set and does not fetch
        // again.
        if (viewModel.state.value == null) viewModel.fetch()
    }
}
