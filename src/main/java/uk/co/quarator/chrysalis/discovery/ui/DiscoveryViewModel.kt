/*
 * Loads the home feed for the top stories screen and publishes it as view state, feed trackers and
 * navigation directions. fetch builds the Home feed URL, works on the io scheduler and delivers on
 * the ui scheduler. A rubik response becomes a Fetched state stamped with the current time,
 * records the first viewed time, counts a page view and schedules offline sync. onResume uses that
 * timestamp to decide whether to refresh, and clearing the view model ends all subscriptions.
 */
package uk.co.quarator.chrysalis.discovery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The top stories feed: fetches the home page, counts it as a page view for the rating prompt,
 * keeps the offline copy in step and refreshes a stale feed on resume.
 */
class DiscoveryViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    appCoreContentUseCase: FetchAppCoreContentUseCase,
    private val scheduler: RxJavaScheduler,
    @Named("TopStories") private val directionsMapper: DirectionsMapper,
    private val trackingService: TrackingService,
    private val feedUrlBuilder: AblFeedUrlBuilder,
    optimizelyService: OptimizelyService,
    private val offlineSyncJobScheduler: OfflineSyncJobScheduler,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase,
    private val ratingPromptService: RatingPromptService,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    /**
     * Set only when a response carries different trackers, so an unchanged refresh does not notify
     * observers again.
     */
    private val mutableTrackers = OnActiveLiveData<List<Tracker>>()
    val trackers: LiveData<List<Tracker>> = mutableTrackers

    /**
     * A PublishSubject keeps no value, so directions emitted while nothing is subscribed are lost.
     */
    val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create()

    fun fetch(refreshing: Boolean = false) {
        val url = feedUrlBuilder.build(Screen.Home)
        disposables.add(
            contentUseCase.fetchContentItems(url)
                .doOnSubscribe { mutableState.postValue(if (refreshing) ViewContract.Refreshing else ViewContract.Loading) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    if (response is ContentResponseRubik) {
                        if (trackers.value != response.trackers) mutableTrackers.value = response.trackers
                        mutableState.value = ViewContract.Fetched(response.items, currentTime.time())
                        preferencesRepository.setDiscoveryFirstViewedTime(currentTime.time())
                        ratingPromptService.onPageViewed()
                        offlineSyncJobScheduler.schedule()
                    }
                }, ::handleError)
        )
    }

    fun handleError(error: Throwable?) {
        // IOException and its subclasses map to the network message; anything else, including
        // null, maps to the generic one.
        mutableState.value = ViewContract.Error(if (error is IOException) R.string.error_network else R.string.error_other)
    }

    fun refresh() = fetch(true)

    fun onResume() {
        (state.value as? ViewContract.Fetched)?.let { refreshUseCase.checkRefresh(it.timeLastFetched) { refresh() } }
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // A click that the mapper maps to null produces no navigation.
        directionsMapper.map(click.payload, click.view)?.let { navDirectionsWrapper.onNext(it) }
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Only trackers of type ati_v2 are sent; all other types are dropped.
        if (event.tracker.type == "ati_v2") trackingService.trackUserActionAtiV2(event.tracker.payloads)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending fetches, so no result is delivered after the view model is cleared.
        disposables.clear()
    }
}
