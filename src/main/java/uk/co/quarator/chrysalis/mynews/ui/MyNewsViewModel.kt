/*
 * Loads the My News feed and exposes it as LiveData for a screen to observe, along with the
 * response's trackers and a stream of navigation directions. fetch first asks the topic carousel
 * to reload. It then subscribes to the use case on the io scheduler, posts Loading on subscribe,
 * and on the UI scheduler sets either a Fetched list led by the carousel item or an error kind.
 * Clicks become directions pushed through navDirectionsWrapper, and tracking events reach the
 * tracking service only for the ati_v2 type. Every subscription sits in one CompositeDisposable,
 * which onCleared empties.
 */
package uk.co.quarator.chrysalis.mynews.ui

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
import uk.co.quarator.android.dataprovider.FailedNetworkConnectionException
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase
import uk.co.quarator.chrysalis.mynews.model.ViewContract
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * My News: the stories of the followed topics, below the carousel of those topics (which shows
 * itself only when its feature and experiment are on).
 */
class MyNewsViewModel @Inject constructor(
    private val myNewsUseCase: MyNewsUseCase,
    private val scheduler: RxJavaScheduler,
    @Named("MyNews") private val directionsMapper: DirectionsMapper,
    private val trackingService: TrackingService,
    val myTopicsCarouselViewModel: MyTopicsCarouselViewModel
) : ViewModel() {

    /**
     * Every call to fetch adds another subscription here. onCleared clears them all, so no
     * callback writes state after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    private val mutableTrackers = MutableLiveData<List<Tracker>>()
    val trackers: LiveData<List<Tracker>> = mutableTrackers

    /**
     * A PublishSubject delivers only to current subscribers, so directions emitted while nothing
     * is subscribed are lost.
     */
    val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create()

    fun fetch() {
        // The carousel reloads on every fetch, separately from the feed request below; its
        // carouselItem is read again when the feed arrives.
        myTopicsCarouselViewModel.requestData(reload = true)
        disposables.add(
            myNewsUseCase.fetchMyNews()
                .doOnSubscribe { mutableState.postValue(ViewContract.Loading) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mutableTrackers.value = response.trackers
                    // The carousel cell always comes first: three feed items give a four-item list
                    // with the carousel at index 0, and an empty feed still gives a one-item list.
                    mutableState.value = ViewContract.Fetched(listOf<Content>(myTopicsCarouselViewModel.carouselItem) + response.items)
                }, { error ->
                    mutableState.value = if (error is IOException || error is FailedNetworkConnectionException) {
                        ViewContract.Error.NetworkError
                    } else {
                        ViewContract.Error.ServerSideError
                    }
                })
        )
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // The mapper returns null for payloads it cannot route; then nothing is emitted and the
        // click is ignored.
        directionsMapper.map(click.payload, click.view)?.let { navDirectionsWrapper.onNext(it) }
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Trackers of any other type are dropped without a call.
        if (event.tracker.type == "ati_v2") trackingService.trackUserActionAtiV2(event.tracker.payloads)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the current subscriptions and leaves the container itself usable.
        disposables.clear()
    }
}
