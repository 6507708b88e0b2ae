/*
 * Drives the topics screen. It fetches the topics feed through an Rx chain and publishes screen
 * states (Loading or Refreshing, Fetched, ResolvedLink, Error) and tracker lists as LiveData. It
 * also emits navigation directions through a subject. onResume compares the Fetched timestamp
 * against the refresh use case to trigger a refresh, and onCleared disposes any pending fetch.
 */
package uk.co.quarator.chrysalis.topicsscreen

import android.os.Parcelable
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
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime

class TopicsViewModel @Inject constructor(
        private val contentUseCase: FetchRubikContentUseCase,
        private val scheduler: RxJavaScheduler,
        @Named("Topics") private val directionsMapper: DirectionsMapper,
        private val feedUrlBuilder: AblFeedUrlBuilder,
        private val trackingService: TrackingService,
        private val currentTime: CurrentTime,
        private val refreshUseCase: RefreshUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Only stored here for the view to set and read back; the view model never uses it itself.
     */
    var layoutManagerSavedState: Parcelable? = null

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    private val mutableTrackers = OnActiveLiveData<List<Tracker>>()
    val trackers: LiveData<List<Tracker>> = mutableTrackers

    /**
     * A PublishSubject delivers only to subscribers present at emission time, so directions
     * emitted while nothing is subscribed are lost.
     */
    val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create<DirectionsWrapper>()

    /**
     * Updated only when a content response carries a non-null share URL; otherwise the last value
     * is kept.
     */
    var shareUrl: String? = null

    /**
     * The refreshing flag only chooses the first state posted on subscribe: true gives Refreshing,
     * false gives Loading. doOnNext runs on the io scheduler, before observeOn, so trackers and
     * shareUrl are set off the UI thread.
     */
    fun fetch(refreshing: Boolean = false) {
        val feedUrl = feedUrlBuilder.build(Screen.Topics)
        disposables.add(
            contentUseCase.fetchContentItems(feedUrl)
                    .doOnSubscribe { mutableState.postValue(if (refreshing) ViewContract.Refreshing else ViewContract.Loading) }
                    .doOnNext {
                        if (it is ContentResponseRubik) {
                            postTrackers(it.trackers)
                            it.metadata.shareUrl?.let { url -> shareUrl = url }
                        }
                    }
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe(
                            {
                                // There are two branches. Content becomes Fetched, stamped with
                                // the current time that onResume later reads. Any other response
                                // is cast to ResolverResponseRubik and its destination URI becomes
                                // ResolvedLink.
                                val viewContract = when (it) {
                                    is ContentResponseRubik -> {
                                        ViewContract.Fetched(it.items, currentTime.time())
                                    }
                                    else -> {
                                        val resolvedUrl = (it as ResolverResponseRubik).resolvedLink.destination.uri
                                        ViewContract.ResolvedLink(resolvedUrl)
                                    }
                                }
                                mutableState.postValue(viewContract)
                            },
                            ::handleError
                    )
        )
    }

    /**
     * Sets the value directly instead of posting it, so it must run on the main thread. It is
     * reached through the subscribe error callback after observeOn(scheduler.ui()). A
     * SocketTimeoutException is an IOException and gives error_network, while null or any other
     * error gives error_other.
     */
    fun handleError(error: Throwable?) {
        if (error is IOException) {
            mutableState.value = ViewContract.Error(R.string.error_network)
        } else {
            mutableState.value = ViewContract.Error(R.string.error_other)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // clear disposes the fetch subscriptions, so a response still in flight cannot post to
        // this model after it is cleared.
        disposables.clear()
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // The mapper may return null, for example for an unmapped payload; in that case nothing is
        // emitted.
        val directions = directionsMapper.map(click.payload, click.view)
        directions?.let { navDirectionsWrapper.onNext(it) }
    }

    fun onResume() {
        val currentState = (state.value)
        // A refresh is considered only after a successful fetch; while Loading, Refreshing, in
        // Error or on ResolvedLink nothing happens.
        if (currentState is ViewContract.Fetched) {
            refreshUseCase.checkRefresh(currentState.timeLastFetched) { refresh() }
        }
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Only trackers of type "ati_v2" reach the tracking service; every other type is ignored.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    fun refresh() {
        fetch(true)
    }

    private fun postTrackers(trackers: List<Tracker>) {
        // List equality compares the elements, so posting an identical tracker list from a
        // repeated fetch is skipped.
        if (this.trackers.value != trackers) {
            mutableTrackers.postValue(trackers)
        }
    }
}
