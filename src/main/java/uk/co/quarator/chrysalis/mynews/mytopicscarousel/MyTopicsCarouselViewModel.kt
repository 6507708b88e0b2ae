/*
 * Drives a carousel of the user's followed topics. The carousel content object gets four callbacks
 * from this view model (visibility, items, click and refresh), so it pulls its data from here
 * rather than being pushed it. requestData fetches followed topics, folds the result into a state
 * through the loading-state service, and each state change calls a listener that by default tells
 * the content to redraw. Carousel items are built from the loaded state on first read and cached
 * until the next fetch. A click records analytics, maps to navigation directions and emits both
 * directions and a tracking event on shared flows.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.AllTopicsCarousel
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.ImageType
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselContent
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselEventData
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselItem
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.TopicsCarouselImages
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

@Suppress("TooManyFunctions", "LongParameterList")
class MyTopicsCarouselViewModel @Inject constructor(
    @Named("FOLLOWING") private val followProvider: FollowableTopicsProvider,
    private val topicsCarouselDataLoadingStateService: TopicsCarouselDataLoadingStateService,
    @Named("MyNews") private val directionsMapper: DirectionsMapper,
    private val topicsCarouselTracking: TopicsCarouselTracking,
    private val preferencesRepository: PreferencesRepository,
    private val optimizely: OptimizelyService
) : ViewModel() {
    /**
     * Has no replay, so directions emitted while nothing collects clicksSharedFlow are dropped
     * rather than queued.
     */
    private val navigationFlow = MutableSharedFlow<NavDirections>()
    val clicksSharedFlow = navigationFlow.asSharedFlow()

    /**
     * Holds method references, so each read goes back to the current state of this view model
     * instead of a snapshot.
     */
    private val carouselContent =
        MyTopicsCarouselContent(
            ::shouldShowCarousel,
            ::getTopicsFromState,
            ::handleCarouselClick,
            ::onRefreshRequested
        )

    val carouselItem
        get() = carouselContent

    /**
     * Starts in the service's loading state, so getTopicsFromState and getFollowedItems return
     * empty lists until a fetch succeeds.
     */
    var internalUIState: DataFetchingState = topicsCarouselDataLoadingStateService.getLoadingState()
        private set

    /**
     * Nullable so a caller can set it to null and stop the content being told about state changes.
     */
    var topicsCarouselUiStateChangeListener: (() -> Unit)? = { carouselContent.notifyUpdated() }

    /**
     * Cache filled by buildCarouselItems, valid only while topicsMapped is true.
     */
    private var items: List<MyTopicsCarouselItem> = emptyList()

    private var topicsMapped: Boolean = false

    /**
     * Upper bound on carousel length; for example, 20 followed topics give 15 items, in follow
     * order.
     */
    private val maxItems = 15

    /**
     * Only a TopicsCarouselLoaded state yields items; loading and failure states give an empty
     * carousel.
     */
    fun getTopicsFromState(): List<MyTopicsCarouselItem> {
        return when (val uiState = internalUIState) {
            is TopicsCarouselLoaded -> buildCarouselItems(uiState.images)
            else -> emptyList()
        }
    }

    /**
     * Tracks the click with the item's position and the carousel size, then fires navigation, a
     * plugin tracking event and an experiment event; the clicked item needs a non-null topicUrl to
     * get past the Link construction.
     */
    fun handleCarouselClick(topicsCarouselEventData: MyTopicsCarouselEventData) {
        topicsCarouselTracking.trackItemClick(
            topicsCarouselEventData.indexOfItemClicked,
            topicsCarouselEventData.totalItemsInCarousel,
            topicsCarouselEventData.topicsCarouselItem.topicTitle,
            topicsCarouselEventData.topicsCarouselItem.topicDisambiguationHint
        )

        val clickEvent = PluginItemEvent.ItemClickEvent(
            action = Action.TOPIC,
            payload = Link(
                destination = Destination(
                    uri = topicsCarouselEventData.topicsCarouselItem.topicUrl!!,
                    presentation = SingleRendererPresentation(canShare = false)
                ),
                emptyList()
            )
        )

        // Mapping and emission run in a coroutine because emit suspends; nothing is emitted when
        // the mapper yields no directions.
        viewModelScope.launch {
            val navDirections = directionsMapper.map(clickEvent.payload)
            navDirections?.navDirections?.let { navigationFlow.emit(it) }
        }

        val trackingData = mapOf(
            "action_name" to "mynews-topic-carousel",
            "action_type" to "mynews-topic-carousel-click"
        )
        // The tracking event is sent on trackingFlow, which is separate from the navigation flow,
        // so collectors of one never see the other.
        val trackingEvent = PluginItemEvent.TrackEvent(Tracker("ati_v2", trackingData))

        // Launch a coroutine to emit tracking event
        viewModelScope.launch {
            trackingFlow.emit(trackingEvent)
        }

        // Send Optimizely event for carousel interaction
        optimizely.sendEvent("mynews_topicchip_click")
    }

    /**
     * Requires the preference flag and at least two followed topics; with one followed topic it
     * returns false without activating the experiment.
     */
    private fun shouldShowCarousel(): Boolean {
        // Check both the feature flag (preferencesRepository) and experiment flag
        val isFeatureEnabled = preferencesRepository.isTopicsCarouselEnabled

        // The experiment is activated only once both gates pass, so users who cannot see the
        // carousel are not enrolled.
        if (isFeatureEnabled && getFollowedItems().size >= 2) {
            // Activate Optimizely experiment
            optimizely.activate("nswmb-personalisation-topicchip-ab")

            // Check if user is in the experiment variant
            return isTopicChipExperimentEnabled()
        }
        return false
    }

    private fun onRefreshRequested() {
    }

    fun requestData(reload: Boolean = false) {
        // Loaded data is reused unless reload is true; then only a redraw is requested and no
        // fetch happens.
        if (internalUIState is TopicsCarouselLoaded && !reload) {
            carouselContent.notifyUpdated()
        } else {
            carouselContent.notifyReloading()
            // Clears the item cache so the next read rebuilds items from the new state.
            topicsMapped = false
            viewModelScope.launch {
                updateState(topicsCarouselDataLoadingStateService.getLoadingState())
                // fold turns the fetch result into either a Success wrapping the followed topics
                // or a Failure carrying the error's message and cause.
                val result = followProvider.fetchFollowableTopics()
                    .fold(
                        onSuccess = { followableTopics ->
                            var isLogged = false
                            val followingList = followableTopics.followingTopics.map { followingTopicData ->
                                val urlPart = followingTopicData.resourceId.removePrefix("urn:bbc:tipo:topic:")
                                val url =
                                    "https://news-app.api.example/fd/app-topic-api?clientName=Chrysalis&clientVersion=pre-9&page=https://www.news.example/news/topics/$urlPart"
                                // The flag limits logging to the first mapped topic.
                                if (!isLogged) {
                                    Timber.i("resourceid " +followingTopicData.resourceId)
                                    Timber.i(url)
                                    isLogged = true
                                }
                                SportFollow(
                                    followingTopicData.resourceId,
                                    followingTopicData.title,
                                    followingTopicData.hint,
                                    when (followingTopicData.followState) {
                                        // Maps the two follow states one to one onto the follow
                                        // states the carousel uses.
                                        FollowState.FOLLOWED -> SportFollowState.FOLLOWED
                                        FollowState.UNFOLLOWED -> SportFollowState.UNFOLLOWED
                                    },
                                    followingTopicData.title,
                                    url
                                )
                            }
                            Success(
                                AllTopicsCarousel(
                                    emptyList(),
                                    followingList
                                )
                            )
                        },
                        { error ->
                            Failure(Error(error.message, error.cause))
                        }
                    )
                // The service turns the fold result into the final state, which reaches the
                // listener through updateState.
                updateState(topicsCarouselDataLoadingStateService.getDataState(result))
            }
        }
    }

    /**
     * Every assignment to internalUIState goes through here, so the listener fires on both the
     * loading and the final state of a fetch.
     */
    private fun updateState(value: DataFetchingState) {
        internalUIState = value
        // notifies the listener that the state has been updated internally
        topicsCarouselUiStateChangeListener?.invoke()
    }

    private fun buildCarouselItems(imagesList: List<TopicsCarouselImages>): List<MyTopicsCarouselItem> {
        // After the first build, imagesList is not read again until requestData resets
        // topicsMapped.
        if (!topicsMapped) {
            items = getFollowedItems().map { createCarouselItem(it, imagesList) }
                .take(maxItems)
            topicsMapped = true
        }

        return items
    }

    /**
     * Shows the short label when it has text and falls back to the title when it is null or blank.
     */
    @Suppress("EmptyFunctionBlock")
    private fun createCarouselItem(
        follow: SportFollow,
        imagesList: List<TopicsCarouselImages>
    ): MyTopicsCarouselItem =
        MyTopicsCarouselItem(
            imageTypeFor(follow, imagesList),
            if (follow.shortLabel.isNullOrBlank()) follow.title else follow.shortLabel.toString(),
            follow.hint,
            follow.url,
            follow.resourceId
        )

    private fun imageTypeFor(
        follow: SportFollow,
        imagesList: List<TopicsCarouselImages>
    ): ImageType {
        return ImageType.None
    }

    /**
     * A loaded state with a null followed list counts as no followed topics.
     */
    private fun getFollowedItems() =
        when (val uiState = internalUIState) {
            is TopicsCarouselLoaded -> uiState.followed ?: emptyList()
            else -> emptyList()
        }


    /**
     * Both conditions must hold: the assigned variation key must match and the experiment must be
     * reported enabled.
     */
    private fun isTopicChipExperimentEnabled(): Boolean {
        val variationKey = optimizely.getVariationKeyForExperiment("nswmb-personalisation-topicchip-ab")
        val isVariationEnabled = variationKey == "topicchip-enabled"
        return isVariationEnabled && optimizely.isExperimentEnabled("nswmb-personalisation-topicchip-ab")
    }

    /**
     * Declared after the methods that use it, but property initializers run in the constructor,
     * before any of those methods can be called.
     */
    private val trackingFlow = MutableSharedFlow<PluginItemEvent.TrackEvent>()

    val trackingSharedFlow: SharedFlow<PluginItemEvent.TrackEvent> = trackingFlow.asSharedFlow()

    companion object {
        const val IMAGE_EXTENSION = "svg"
    }
}
