/*
 * Loads the listen feed and turns it into view states for the screen. fetch builds the feed URL
 * and subscribes to the content use case on the io scheduler. It publishes Loading or Refreshing
 * first, then Fetched for content, ResolvedLink for a resolver response, or Error on failure.
 * Content responses also update trackers and shareUrl before they are delivered. Clicks are mapped
 * to directions and emitted on navDirectionsWrapper, and ati_v2 track events are forwarded to the
 * tracking service.
 */
package uk.co.quarator.chrysalis.listenscreen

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
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.listenscreen.ViewContract.Error
import uk.co.quarator.chrysalis.listenscreen.ViewContract.Fetched
import uk.co.quarator.chrysalis.listenscreen.ViewContract.Loading
import uk.co.quarator.chrysalis.listenscreen.ViewContract.Refreshing
import uk.co.quarator.chrysalis.listenscreen.ViewContract.ResolvedLink
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ListenViewModel @Inject constructor(
  private val contentUseCase: FetchRubikContentUseCase,
  private val scheduler: RxJavaScheduler,
  private val feedUrlBuilder: AblFeedUrlBuilder,
  @param:Named("Listen") private val directionsMapper: DirectionsMapper,
  private val trackingService: TrackingService
) : ViewModel() {

  /**
   * Holds every fetch subscription so that onCleared can dispose them together. Each call to fetch
   * adds a further subscription.
   */
  private val disposables = CompositeDisposable()

  private val mutableState = MutableLiveData<ViewContract>()
  val state: LiveData<ViewContract> = mutableState

  private val mutableTrackers: OnActiveLiveData<List<Tracker>> = OnActiveLiveData()
  val trackers: LiveData<List<Tracker>> = mutableTrackers

  /**
   * Overwritten only when a content response carries a non-null shareUrl, so otherwise the
   * previous value stays.
   */
  var shareUrl: String? = null

  /**
   * As a PublishSubject it replays nothing, so an observer receives only the directions emitted
   * after it subscribes.
   */
  val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create()
  var layoutManagerSavedState: Parcelable? = null

  fun fetch(refreshing: Boolean = false) {
    val refineUrl: String = feedUrlBuilder.build(Screen.Listen)
    // doOnSubscribe and doOnNext sit upstream of subscribeOn and therefore run on the io thread.
    // That is why they use postValue rather than setting the value directly.
    val d = contentUseCase.fetchContentItems(refineUrl)
      .doOnSubscribe { mutableState.postValue(if (refreshing) Refreshing else Loading) }
      .doOnNext { response ->
        if (response is ContentResponseRubik) {
          updateTrackers(response.trackers)
          response.metadata.shareUrl?.let { shareUrl = it }
        }
      }
      .subscribeOn(scheduler.io())
      .observeOn(scheduler.ui())
      .subscribe(
        { response ->

          val contract = if (response is ContentResponseRubik) {
            val contentList = response.items
            Fetched(contentList)
          } else {
            // Any response that is not ContentResponseRubik is assumed to be a resolver response.
            // A failed cast thrown inside this lambda reaches handleError and shows as
            // error_other.
            val resolverResponse = response as ResolverResponseRubik
            ResolvedLink(resolverResponse.resolvedLink.destination.uri)
          }

          mutableState.postValue(contract)
        }
      ) { handleError(it) }
    disposables.add(d)
  }

  private fun updateTrackers(newTrackers: List<Tracker>) {
    // Uses list equality, so a refresh that returns an equal tracker list does not notify
    // observers again.
    if (trackers.value != newTrackers) mutableTrackers.postValue(newTrackers)
  }

  /**
   * Assigns the value directly, so it must run on the main thread, as it does when reached through
   * observeOn(ui). A SocketTimeoutException is an IOException and maps to error_network, while
   * anything else maps to error_other.
   */
  fun handleError(error: Throwable?) {
    mutableState.value =
        if (error is IOException) Error(R.string.error_network) else Error(R.string.error_other)
  }

  /**
   * Passes true so that the screen receives Refreshing instead of Loading.
   */
  fun refresh() = fetch(true)

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
    // A null mapping result emits nothing, so the click causes no navigation.
    directionsMapper.map(click.payload, click.view)?.run {
      navDirectionsWrapper.onNext(this)
    }
  }

  fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
    // Events whose tracker has any other type are ignored.
    if (event.tracker.type == "ati_v2") {
      trackingService.trackUserActionAtiV2(event.tracker.payloads)
    }
  }
}
