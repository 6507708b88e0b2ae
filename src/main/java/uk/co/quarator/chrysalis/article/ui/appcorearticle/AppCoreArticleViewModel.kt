/*
 * Holds the state of one AppCore-rendered article and sends its analytics. getDataFromService is
 * called first: it starts forwarding article states into state, stores the ids and pushes the
 * top-level trackers. The host then passes each ViewContract to updateUIState, which maps fetched
 * content into appCoreState. Link taps reach onEvent and go to the Optimizely and ATI trackers.
 * ChartBeat calls check the analytics preference first, and the search-audit step needs the
 * resourceId stored earlier.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.shared.interaction.ScrollEvent
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter
import uk.co.quarator.chrysalis.core.track.OnViewedListener
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData

class AppCoreArticleViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val chartBeatDelegate: ChartBeat,
    private val preferencesRepository: PreferencesRepository,
    private val optimizelyService: OptimizelyService,
    private val trackingService: TrackingService,
    private val searchTrackingPresenter: SearchTrackingPresenter,
    private val searchAuditFlagService: SearchAuditFlagService
) : ViewModel(), OnViewedListener, AppCoreUIStateHolder {

    /**
     * These stay null until getDataFromService runs; trackSearchAuditStep5 reads resourceId and
     * does nothing while it is null.
     */
    private var pagerId: String? = null
    private var articleId: String? = null
    private var shareUrl: String? = null
    private var resourceId: String? = null

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    /**
     * Holds the trackers of the article last loaded; setTopLevelTrackers only posts a list that
     * differs from the current one.
     */
    private val mutableTopLevelTrackers = OnActiveLiveData<List<Tracker>>()
    val topLevelTrackers: LiveData<List<Tracker>> = mutableTopLevelTrackers
    /**
     * Starts true; appCoreState stays Loading until updateUIState receives FetchedAppCore, which
     * clears it.
     */
    override val isRefreshing = MutableStateFlow(true)
    private val scrollToTopState = MutableStateFlow(false)
    override val scrollToTop = scrollToTopState
    override val appCoreState = MutableStateFlow<AppCoreScreenUIState>(AppCoreScreenUIState.Loading)

    private fun trackOptimizelyAction(componentLink: Link) {
        // Only the first optimizely_v1 tracker counts. No event is sent when action_name is absent
        // or null.
        componentLink.trackers.firstOrNull { it.type == "optimizely_v1" }?.let {
            it.payload["action_name"]?.let { actionName ->
                optimizelyService.sendEvent(actionName)
            }
        }
    }

    private fun setTopLevelTrackers(value: List<Tracker>) {
        // The check uses list equality, so an equal list of the same trackers is not posted again
        // and observers are not notified.
        if (topLevelTrackers.value != value) mutableTopLevelTrackers.postValue(value)
    }

    private fun trackAtiV2Action(componentLink: Link) {
        // Only the payload of the first ati_v2 tracker is sent; a link with no such tracker sends
        // nothing.
        componentLink.trackers.firstOrNull { it.type == "ati_v2" }?.let { tracker ->
            trackingService.trackUserActionAtiV2(tracker.payload)
        }
    }

    /**
     * The coroutine scope is tied to this ViewModel, so any work launched in it is cancelled when
     * the ViewModel is cleared.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    @SuppressLint("NullSafeMutableLiveData")
    fun getDataFromService(pagerId: String, articleId: String, resourceId: String) {
        // Each call launches a new collector, so calling it twice for the same screen forwards
        // states from both.
        with(articlePagerService.getArticleState(pagerId, articleId)) {
            // Forward every state of the article to the view
            viewModelScope.launch {
                state.asFlow().collect {
                    mutableState.postValue(it)
                }
            }
            this@AppCoreArticleViewModel.pagerId = pagerId
            // articleId and shareUrl come from the returned article state, while pagerId and
            // resourceId come from the parameters.
            this@AppCoreArticleViewModel.articleId = this.articleId
            this@AppCoreArticleViewModel.shareUrl = this.shareUrl
            this@AppCoreArticleViewModel.resourceId = resourceId
            setTopLevelTrackers(trackers)
        }
    }

    override fun onContentViewed(trackers: List<Tracker>) {
        trackingService.trackPageView(trackers)
    }

    /**
     * Only OpenLinkEvent leads to tracking; lifecycle and scroll events are accepted and ignored.
     */
    override fun onEvent(event: InteractionEvent) {
        when (event) {
            is OpenLinkEvent -> handleOpenLinkEvent(event)

            is LifecycleEvent -> {
                // Do nothing
            }

            is ScrollEvent -> {
                // Do nothing
            }
        }
    }

    internal fun handleOpenLinkEvent(openLinkEvent: OpenLinkEvent) {

        // For a Link, the Optimizely event is sent first and the ATI action second; neither
        // depends on the other.
        when (val link = openLinkEvent.link) {
            is Link -> {
                trackOptimizelyAction(link)
                trackAtiV2Action(link)
            }

            RefreshLink -> {
                // Refresh links are not handled here
            }
        }
    }

    fun trackChartBeatLeaveView() {
        // The preference is read on every call, so turning analytics off stops later ChartBeat
        // calls at once.
        if (preferencesRepository.isAnalyticsEnabled)
            chartBeatDelegate.leaveCurrentView()
    }

    fun trackChartBeatUserInteraction() {
        if (preferencesRepository.isAnalyticsEnabled)
            chartBeatDelegate.trackUserInteraction()
    }

    fun trackChartBeatView(context: Context, trackers: List<Tracker>) {
        if (preferencesRepository.isAnalyticsEnabled) {
            chartBeatDelegate.trackView(context, trackers)
        }
    }

    fun trackOptimizelyPageViewEvent() {
        // Unlike the ChartBeat methods, these two events are sent whether or not analytics is
        // enabled.
        optimizelyService.sendEvent("page_view")
        optimizelyService.sendEvent("page_view_topicchip_experiment")
    }

    fun trackSearchAuditStep5(actionName: String) {
        // Three conditions must hold: the audit flag is on, resourceId has been stored, and it is
        // not blank. For example, a resourceId of "  " sends nothing.
        if (searchAuditFlagService.isOptimizelySearchAuditEnabled()) {
            resourceId?.let {
                if (it.isNotBlank()) {
                    searchTrackingPresenter.trackUserSearchStep5(it, actionName)
                }
            }
        }
    }

    fun updateUIState(viewContract: ViewContract, context: Context) {
        when (viewContract) {
            is ViewContract.FetchedAppCore -> {
                // A new mapper is built from the given context on every fetched result.
                val appCoreState = ModelToAppCoreMapper(context).map(viewContract.contentData)
                this.appCoreState.value = AppCoreScreenUIState.Loaded(appCoreState)
                isRefreshing.value = false
            }

            else -> Unit
        }
    }
}
