/*
 * Shows one article page natively: once the state is FetchedRubik, its content items are mapped
 * through the injected cell plugins and rendered in the article list. Item clicks travel up to the
 * enclosing ArticleNativeOrWebFragment, track events go to the view model, and other events are
 * dropped. On resume the view model may refresh stale content and records a page view. On pause
 * the ChartBeat view ends if analytics are on.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.article.databinding.FragmentChrysalisArticlePageBinding
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * Draws an article natively: its content items as feed cells; taps go to the page that holds it.
 */
class NativeArticlePageFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory,
    private val contentCellPlugins: ContentCellPlugins,
    private val chartBeat: ChartBeat,
    @Suppress("unused") private val optimizelyService: OptimizelyService,
    private val preferencesRepository: PreferencesRepository,
    @Suppress("unused") private val smpViewModelWrapper: SMPViewModelWrapper,
    @Suppress("unused") private val searchAuditFlagService: SearchAuditFlagService
) : Fragment() {
    private val viewModel: NativeArticleViewModel by viewModels { viewModelFactory }
    /**
     * Holds the list-event subscription. onDestroyView clears it rather than disposing it, so a
     * later view of this fragment can add its own subscription to the same container.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChrysalisArticlePageBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentChrysalisArticlePageBinding.bind(view)
        val arguments = requireArguments()
        binding.articleContent.setPlugins(contentCellPlugins.delegatePlugins)
        // When the parent is not an ArticleNativeOrWebFragment, the safe cast yields null and the
        // tap does nothing.
        disposables.add(binding.articleContent.events.subscribe { event ->
            when (event) {
                is PluginItemEvent.ItemClickEvent -> (parentFragment as? ArticleNativeOrWebFragment)?.onItemClick(event)
                is PluginItemEvent.TrackEvent -> viewModel.onTrackEvent(event)
                else -> Unit
            }
        })
        // state() also stores the ids that refreshIfStale and onContentViewed need in onResume, so
        // it must run here, before onResume. Either argument throws if it is missing.
        viewModel.state(
            arguments.getString(ArticleNativeOrWebFragment.KEY_PAGER_ID)!!,
            arguments.getString(ArticleNativeOrWebFragment.KEY_ARTICLE_ID)!!
        ).observe(viewLifecycleOwner) { state ->
            if (state is ViewContract.FetchedRubik) {
                // Only FetchedRubik carries content to draw; the parent page handles Loading and
                // Error, so other states leave the list untouched. Cell data and cell specs come
                // from the same contentData through the same plugins.
                binding.articleContent.render(
                    ContentItemDataMapper(contentCellPlugins).map(state.contentData),
                    ContentItemCellSpecMapper(contentCellPlugins).map(state.contentData)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshIfStale()
        viewModel.onContentViewed()
    }

    override fun onPause() {
        super.onPause()
        if (preferencesRepository.isAnalyticsEnabled) chartBeat.leaveCurrentView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the event subscription together with the view, so a destroyed binding never
        // receives events.
        disposables.clear()
    }
}
