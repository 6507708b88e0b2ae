/*
 * Loads a content item through an Rx stream, exposes it as LiveData view states, and handles
 * clicks, tracking and topic follow or unfollow for the screen. fetch records the id and posts
 * Loading, then stores the content response with its trackers and share URL on the io scheduler.
 * On the ui scheduler it turns the response into a Fetched or ResolvedLink contract. When fetched
 * content holds topic buttons, the user's follows are loaded in viewModelScope and each button is
 * marked before the state is set. Follow and unfollow set every topic button to Loading and call
 * FollowsManager; on failure they restore the previous state and send a retry through a rendezvous
 * channel that the screen reads as followEventErrorFlow.
 */
package uk.co.quarator.chrysalis.index.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.core.util.OpenForTesting
import uk.co.quarator.chrysalis.index.R
import uk.co.quarator.chrysalis.index.model.FollowEventRetryData
import uk.co.quarator.chrysalis.index.model.ViewContract
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.TopicButtonState
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow

@OpenForTesting
class IndexViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler,
    @Named("Index") private val directionsMapper: DirectionsMapper,
    private val trackingService: TrackingService,
    private val followsManager: FollowsManager
) : ViewModel() {
    /**
     * Holds the fetch subscriptions; onCleared clears them so a pending fetch stops delivering
     * results.
     */
    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<ViewContract>()
    internal val state: LiveData<ViewContract> = mutableState

    /**
     * RENDEZVOUS means send suspends until a collector receives, so each queued retry coroutine
     * waits until followEventErrorFlow is being collected; consumeAsFlow allows that flow to be
     * collected only once.
     */
    private val followEventChannel = Channel<Result<FollowEventRetryData>>(Channel.RENDEZVOUS)

    // Illegal state errors are delivered as failed results; anything else is rethrown
    internal val followEventErrorFlow = followEventChannel
        .consumeAsFlow()
        .catch { e -> if (e is IllegalStateException) emit(Result.failure(e)) else throw e }

    /**
     * Only overwritten when a content response carries a non-null share URL, so an earlier value
     * survives a response without one.
     */
    var shareUrl: String? = null
    /**
     * Set by fetch; calling refresh before any fetch throws because this is still uninitialised.
     */
    private lateinit var contentId: String
    /**
     * Only content responses replace this; a resolver response leaves the previous one in place.
     */
    var response: ContentResponseRubik? = null
    private val mutableTrackers = OnActiveLiveData<List<Tracker>>()
    val trackers: LiveData<List<Tracker>> = mutableTrackers
    /**
     * A PublishSubject emits only to current subscribers, so directions emitted while nothing is
     * subscribed are lost.
     */
    val clicks: Subject<NavDirections> = PublishSubject.create()

    fun fetch(id: String) {
        contentId = id
        // doOnSubscribe and doOnNext sit upstream of subscribeOn and run on the io thread, which
        // is why markLoading and storeResponse use postValue; after observeOn, publishResponse and
        // handleError run on the ui thread and set values directly.
        contentUseCase.fetchContentItems(id)
            .doOnSubscribe { markLoading() }
            .doOnNext { storeResponse(it) }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ publishResponse(it) }, { handleError(it) })
            .let { disposables.add(it) }
    }

    private fun markLoading() {
        mutableState.postValue(ViewContract.Loading)
    }

    private fun storeResponse(response: RubikBaseResponse) {
        if (response is ContentResponseRubik) {
            this.response = response
            updateTrackers(response.trackers)
            response.metadata.shareUrl?.let { url -> shareUrl = url }
        }
    }

    private fun publishResponse(response: RubikBaseResponse) {
        applyContract(
            if (response is ContentResponseRubik) {
                ViewContract.Fetched(response.items, response.swipeableContentsRubik)
            } else {
                // Any response that is not a ContentResponseRubik is treated as a resolver
                // response carrying a link destination.
                val destination = (response as ResolverResponseRubik).resolvedLink.destination.uri
                ViewContract.ResolvedLink(destination)
            }
        )
    }

    /**
     * An IOException maps to the network message; any other error, including null, maps to the
     * generic one.
     */
    fun handleError(error: Throwable?) {
        mutableState.value = when (error) {
            is IOException -> ViewContract.Error(R.string.error_network)
            else -> ViewContract.Error(R.string.error_other)
        }
    }

    private fun trackButtonEvent(button: TopicButton, event: String) {
        // Only the first tracked event whose name matches is used; a null list or no match sends
        // nothing.
        button.trackedEvents?.find { it.event == event }?.trackers?.forEach { tracker ->
            trackingService.trackUserActionAtiV2(tracker.payloads)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // Null when the current state is not Fetched, so the mapper gets no swipeable contents.
        val contents = (mutableState.value as? ViewContract.Fetched)?.swipeableContentRubiks
        val map = directionsMapper.map(click.payload, null, contents)
        // A null mapping emits nothing.
        if (map != null) clicks.onNext(map.navDirections)
    }

    fun onContentViewed(trackers: List<Tracker>) {
        trackingService.trackPageView(trackers)
    }

    fun onFollowEvent(event: PluginItemEvent.FollowEvent) {
        val payload = event.payload
        if (payload is TopicButton) {
            // Taps while the button is Loading are ignored, so a second request cannot start
            // mid-flight; payloads that are not TopicButton are ignored too.
            when (payload.buttonState) {
                TopicButtonState.Followed -> unfollow(payload)
                TopicButtonState.Unfollowed -> follow(payload)
                TopicButtonState.Loading -> Unit
            }
        }
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Trackers of any other type are dropped.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    private fun follow(topicButton: TopicButton) {
        updateButtonState(TopicButtonState.Loading)
        viewModelScope.launch {
            val topicFollow = UASFollow(
                resourceId = topicButton.topicId,
                resourceType = "TOPIC".lowercase(Locale.ROOT),
                action = "Followed".lowercase(Locale.ROOT),
                actionContext = null,
                metaData = null
            )
            val result = followsManager.addFollow(topicFollow)

            if (result.isSuccess) {
                updateButtonState(TopicButtonState.Followed)
                // The copy carries the new state so syncButton chooses the follow event name for
                // tracking.
                syncButton(topicButton.copy(buttonState = TopicButtonState.Followed))
            } else {
                updateButtonState(TopicButtonState.Unfollowed)
                // Passing ::follow makes the retry repeat the same action with the original
                // button.
                queueRetry(topicButton, ::follow)
            }
        }
    }

    private fun unfollow(topicButton: TopicButton) {
        updateButtonState(TopicButtonState.Loading)
        viewModelScope.launch {
            val topicFollow = UASFollow(
                resourceId = topicButton.topicId,
                resourceType = "TOPIC".lowercase(Locale.ROOT),
                action = "Unfollowed".lowercase(Locale.ROOT),
                actionContext = null,
                metaData = null
            )
            val result = followsManager.removeFollow(topicFollow)

            if (result.isSuccess) {
                updateButtonState(TopicButtonState.Unfollowed)
                // The copy carries Unfollowed so syncButton sends the unfollow trackers.
                syncButton(topicButton.copy(buttonState = TopicButtonState.Unfollowed))
            } else {
                updateButtonState(TopicButtonState.Followed)
                // A failed unfollow restores Followed and queues the same unfollow for retry.
                queueRetry(topicButton, ::unfollow)
            }
        }
    }

    private fun updateTrackers(value: List<Tracker>) {
        // Compares whole lists, so an equal tracker list posts nothing; postValue is used because
        // this runs on the io thread.
        if (trackers.value != value) mutableTrackers.postValue(value)
    }

    private fun syncButton(topicButton: TopicButton) {
        when (topicButton.buttonState) {
            TopicButtonState.Followed -> trackButtonEvent(
                topicButton,
                TOPIC_BUTTON_TRACKED_EVENT_FOLLOW_EVENT_NAME
            )

            TopicButtonState.Unfollowed -> trackButtonEvent(
                topicButton,
                TOPIC_BUTTON_TRACKED_EVENT_UNFOLLOW_EVENT_NAME
            )

            TopicButtonState.Loading -> Unit
        }
    }

    fun refresh() {
        // Repeats the last fetch with the same id, going through Loading again.
        fetch(contentId)
    }

    private fun applyContract(contract: ViewContract) {
        // Topic buttons need their follow state resolved before the content is shown
        if (contract is ViewContract.Fetched && contract.contentData.any { it is TopicButton }) {
            viewModelScope.launch {
                // Reduces the follows to their resource ids; with followed ids [a, b], a button
                // with topicId b becomes Followed and one with c becomes Unfollowed.
                val result = followsManager.fetchFollows().map { follows -> follows.map { it.resourceId } }

                val topicButtonContent = contract.contentData.map {
                    if (it is TopicButton) {
                        if (result.isSuccess && result.getOrThrow().contains(it.topicId)) {
                            it.copy(buttonState = TopicButtonState.Followed)
                        } else {
                            it.copy(buttonState = TopicButtonState.Unfollowed)
                        }
                    } else {
                        it
                    }
                }

                // Until this runs, the state is still whatever was set before, usually Loading, so
                // the content appears only after follows return.
                mutableState.value = ViewContract.Fetched(
                    when (result.isSuccess) {
                        true -> topicButtonContent
                        // If follows could not be fetched, topic buttons are removed rather than
                        // shown in an unknown state.
                        false -> contract.contentData.filterNot { it is TopicButton }
                    },
                    contract.swipeableContentRubiks
                )
            }
        } else {
            // ResolvedLink contracts and content without topic buttons are applied at once.
            mutableState.value = contract
        }
    }

    private fun queueRetry(
        topicButton: TopicButton,
        retry: (topicButton: TopicButton) -> Unit
    ) = viewModelScope.launch {
        followEventChannel.send(
            Result.success(
                FollowEventRetryData(topicButton) { retry(topicButton) }
            )
        )
    }

    private fun updateButtonState(topicButtonState: TopicButtonState) {
        // Nothing is changed unless the state is Fetched when this runs. The new
        // state is applied to every TopicButton in the content, not only the one passed to follow
        // or unfollow.
        with(mutableState.value as? ViewContract.Fetched ?: return) {
            mutableState.value = ViewContract.Fetched(
                contentData.map {
                    if (it is TopicButton) {
                        it.copy(buttonState = topicButtonState)
                    } else {
                        it
                    }
                },
                swipeableContentRubiks
            )
        }
    }

    /**
     * Null until a content response has been stored.
     */
    val title get() = response?.metadata?.name

    companion object {
        /**
         * Matched against the event names in a TopicButton's tracked events when a follow or
         * unfollow succeeds.
         */
        const val TOPIC_BUTTON_TRACKED_EVENT_FOLLOW_EVENT_NAME = "follow"
        const val TOPIC_BUTTON_TRACKED_EVENT_UNFOLLOW_EVENT_NAME = "unfollow"
    }
}
