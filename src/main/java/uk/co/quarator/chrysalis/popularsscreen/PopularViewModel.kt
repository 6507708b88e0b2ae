/*
 * Loads the popular feed and exposes its progress as ViewContract state, along with trackers, a
 * share URL and navigation events. fetch builds the feed URL and subscribes to the content use
 * case on the io scheduler. It posts Loading or Refreshing on subscribe and records trackers and
 * the share URL for each response before switching to the ui scheduler, where it posts Fetched or
 * Error. onResume hands the time of the last Fetched result to refreshUseCase, which may trigger a
 * refresh. Clicks are mapped to directions and pushed through a PublishSubject, so only observers
 * subscribed at that moment receive them.
 */
package uk.co.quarator.chrysalis.popularsscreen

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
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
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

class PopularViewModel @Inject constructor(
  private val contentUseCase: FetchRubikContentUseCase,
  private val scheduler: RxJavaScheduler,
  @param:Named("Popular") private val directionsMapper: DirectionsMapper,
  private val feedUrlBuilder: AblFeedUrlBuilder,
  private val trackingService: TrackingService,
  private val currentTime: CurrentTime,
  private val refreshUseCase: RefreshUseCase
) : ViewModel() {
  private val disposables: CompositeDisposable = CompositeDisposable()

  private val mutableState = MutableLiveData<ViewContract>()
  val state: LiveData<ViewContract> = mutableState

  private val mutableTrackers = OnActiveLiveData<List<Tracker>>()
  val trackers: LiveData<List<Tracker>> = mutableTrackers

  val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create<DirectionsWrapper>()

  var shareUrl: String? = null
  var layoutManagerSavedState: Parcelable? = null

  fun refresh() {
    fetch(true)
  }

  fun fetch(refreshing: Boolean = false) {
    val url = feedUrlBuilder.build(Screen.Popular)
    val fetchObservable = contentUseCase.fetchContentItems(url)

    // Both this callback and handleContentResponse sit upstream of observeOn, so they run on the
    // io thread; that is why they use postValue rather than setting the value.
    disposables.add(fetchObservable.doOnSubscribe {
          mutableState.postValue(if (refreshing) ViewContract.Refreshing else ViewContract.Loading)
        }
        .doOnNext(::handleContentResponse)
        .subscribeOn(scheduler.io())
        .observeOn(scheduler.ui())
        .subscribe(::publishFetched, ::handleError)
    )
  }

  private fun handleContentResponse(item: RubikBaseResponse) {
    if (item is ContentResponseRubik) {
      updateTrackers(item.trackers)
      // A response without a share URL keeps the previous URL instead of clearing it.
      item.metadata.shareUrl?.let { shareUrl = it }
    }
  }

  private fun updateTrackers(trackers: List<Tracker>) {
    // Reposting is skipped when the list equals the current value, so observers are not notified
    // again for identical trackers.
    if (this.trackers.value != trackers) {
      mutableTrackers.postValue(trackers)
    }
  }

  private fun publishFetched(item: RubikBaseResponse) {
    // Any other response type posts no state, leaving the screen in Loading or Refreshing.
    if (item is ContentResponseRubik) {
      mutableState.postValue(
          ViewContract.Fetched(item.items, currentTime.time())
      )
    }
  }

  fun handleError(error: Throwable?) {
    // This is set directly because it runs after observeOn on the ui scheduler; an IOException
    // maps to the network message, and any other error, including null, maps to the generic one.
    mutableState.value = if (error is IOException) {
      ViewContract.Error(R.string.error_network)
    } else {
      ViewContract.Error(R.string.error_other)
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Clearing disposes in-flight fetches, so their callbacks cannot post to state after the
    // ViewModel is finished.
    disposables.clear()
  }

  private fun refreshFromResume() = refresh()

  fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
    directionsMapper.map(click.payload, click.view)?.let { navDirectionsWrapper.onNext(it) }
  }

  fun onResume() {
    // Only a Fetched state carries a fetch time, so no refresh check happens while loading or
    // after an error.
    if (state.value is ViewContract.Fetched) {
      refreshUseCase.checkRefresh((state.value as ViewContract.Fetched).timeLastFetched,
          ::refreshFromResume)
    }
  }

  fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
    // Trackers of any other type are ignored.
    if (event.tracker.type == "ati_v2") {
      trackingService.trackUserActionAtiV2(event.tracker.payloads)
    }
  }
}
