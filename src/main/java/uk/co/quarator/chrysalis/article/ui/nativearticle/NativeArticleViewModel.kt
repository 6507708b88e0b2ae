/*
 * Backs the native article page. state() records which pager page it serves and returns the pager
 * service's state for it. The later calls look that state up again by the same ids, so state()
 * must have run before any of them.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * The native page of one article: its content from the pager service, its page view, and a fresh
 * fetch when the content has grown stale.
 */
class NativeArticleViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val trackingService: TrackingService,
    private val optimizelyService: OptimizelyService,
    private val refreshUseCase: RefreshUseCase,
    @Suppress("unused") private val searchTrackingPresenter: SearchTrackingPresenter
) : ViewModel() {
    /**
     * Set only by state(). refreshIfStale and onContentViewed throw
     * UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var pagerId: String
    private lateinit var articleId: String

    fun state(pagerId: String, articleId: String): LiveData<ViewContract> {
        this.pagerId = pagerId
        this.articleId = articleId
        return articlePagerService.getArticleState(pagerId, articleId).state
    }

    fun refreshIfStale() {
        // Reads the current value without observing. A page that is still loading, has failed or
        // holds another state kind is never refreshed.
        val state = articlePagerService.getArticleState(pagerId, articleId).state.value
        if (state is ViewContract.FetchedRubik) {
            // The refetch of this same page is passed to checkRefresh as a lambda along with
            // timeLastFetched, so whether it runs is left to RefreshUseCase.
            refreshUseCase.checkRefresh(state.timeLastFetched) { articlePagerService.fetchArticle(pagerId, articleId) }
        }
    }

    fun onContentViewed() {
        // Tracks the trackers the service holds for this page at the time of the call, then sends
        // the Optimizely "page_view" event.
        trackingService.trackPageView(articlePagerService.getArticleState(pagerId, articleId).trackers)
        optimizelyService.sendEvent("page_view")
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Only trackers of type "ati_v2" are sent, as user actions with their payloads; all other
        // types are ignored.
        if (event.tracker.type == "ati_v2") trackingService.trackUserActionAtiV2(event.tracker.payloads)
    }
}
