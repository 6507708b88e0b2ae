/*
 * Loads the videos feed and turns each response into a ViewContract state that the screen observes
 * through state, beside tracker lists and navigation events. fetch subscribes on the io scheduler,
 * runs the tracker and share url side effects there, then posts the final state after switching to
 * the ui scheduler. Subscriptions collect in one CompositeDisposable that onCleared clears.
 */
package uk.co.quarator.chrysalis.videosscreen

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
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime

class VideosViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val feedUrlBuilder: AblFeedUrlBuilder,
    @Named("Videos") private val directionsMapper: DirectionsMapper,
    private val trackingService: TrackingService,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    private val mutableTrackers = OnActiveLiveData<List<Tracker>>()
    val trackers: LiveData<List<Tracker>> = mutableTrackers

    /**
     * A PublishSubject delivers only to current subscribers, so a direction emitted while nothing
     * is subscribed is dropped.
     */
    val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create()

    var layoutManagerSavedState: Parcelable? = null

    /**
     * This keeps its previous value when a response carries no share url.
     */
    var shareUrl: String? = null

    fun fetch(refreshing: Boolean = false) {
        val url = feedUrlBuilder.build(Screen.Videos)
        disposables.add(
            contentUseCase.fetchContentItems(url)
                .doOnSubscribe {
                    // doOnSubscribe and doOnNext sit above observeOn and run on the io thread, so
                    // they must use postValue rather than setting value.
                    mutableState.postValue(if (refreshing) ViewContract.Refreshing else ViewContract.Loading)
                }
                .doOnNext {
                    if (it is ContentResponseRubik) {
                        updateTrackers(it.trackers)
                        val siteUrl = it.metadata.shareUrl
                        if (siteUrl != null) shareUrl = siteUrl
                    }
                }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { response ->
                        val viewState = when (response) {
                            is ContentResponseRubik -> ViewContract.Fetched(response.items, currentTime.time())
                            else -> ViewContract.ResolvedLink((response as ResolverResponseRubik).resolvedLink.destination.uri)
                        }
                        mutableState.postValue(viewState)
                    },
                    { throwable -> handleError(throwable) }
                )
        )
    }

    private fun updateTrackers(newTrackers: List<Tracker>) {
        // The list is posted only when it differs from the current value, so an identical list
        // does not notify observers again. postValue applies later, so a check made just after a
        // post may still see the old value.
        if (trackers.value != newTrackers) {
            mutableTrackers.postValue(newTrackers)
        }
    }

    fun handleError(error: Throwable?) {
        // A null error or any failure other than an IOException falls through to the generic
        // message.
        if (error is IOException) {
            mutableState.value = ViewContract.Error(R.string.error_network)
        } else {
            mutableState.value = ViewContract.Error(R.string.error_other)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any fetch still in flight, so it cannot post state after the view
        // model is gone.
        disposables.clear()
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // When map returns null, no navigation event is emitted.
        directionsMapper.map(click.payload, click.view)?.also { it ->
            navDirectionsWrapper.onNext(it)
        }
    }

    fun onResume() {
        // Only a Fetched state carries a fetch time; in any other state, or before the first
        // fetch, resuming does nothing.
        mutableState.value?.also { state ->
            if (state is ViewContract.Fetched) {
                refreshUseCase.checkRefresh(state.timeLastFetched) { refresh() }
            }
        }
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Trackers of any other type are ignored.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    fun refresh() = fetch(true)
}
