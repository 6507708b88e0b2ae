/*
 * Loads a daily briefing from a URL and publishes the outcome as a state that starts as Loading.
 * fetchData runs on the IO dispatcher and waits for the single response. A resolver response
 * becomes Error carrying its destination uri. Content becomes Fetched with its mapped story covers
 * and last-updated time, or Error if it has none. Any thrown failure also becomes Error.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.content.dailybriefing.StoryCover
import uk.co.quarator.chrysalis.core.network.DispatcherProvider
import uk.co.quarator.chrysalis.core.util.OpenForTesting
import uk.co.quarator.chrysalis.dailybriefing.model.LoadState
import uk.co.quarator.chrysalis.dailybriefing.toViewModel

@OpenForTesting
class DailyBriefingViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {
    /**
     * Loading is only the initial value, because fetchData never emits it again, so a repeat fetch
     * keeps showing the previous result until the new one arrives.
     */
    private val mutableStateFlow: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Loading)
    private val stateFlow: StateFlow<LoadState> = mutableStateFlow.asStateFlow()

    val state: StateFlow<LoadState>
        get() = stateFlow

    /**
     * Each call launches a separate coroutine and returns its Job so callers can cancel or join
     * it. Overlapping calls each emit, and whichever finishes last wins.
     */
    fun fetchData(url: String): Job = viewModelScope.launch(dispatcher.io()) {
        try {
            val response = contentUseCase.fetchContentItems(url).awaitSingle()
            when (response) {
                is ResolverResponseRubik -> mutableStateFlow.emit(
                    LoadState.Error(response.resolvedLink.destination.uri)
                )

                else -> {
                    // Any other response type is expected to be content; a failed cast ends up in the catch below
                    response as ContentResponseRubik
                    val metadata = response.metadata
                    val items = response.items
                    // Items that are not StoryCover are dropped, so content with three items of
                    // which one is a StoryCover yields Fetched with one entry.
                    val storyCovers = items.filterIsInstance<StoryCover>().map { it.toViewModel() }
                    if (storyCovers.isEmpty()) {
                        mutableStateFlow.emit(LoadState.Error("StoryCover data was empty"))
                    } else {
                        mutableStateFlow.emit(
                            LoadState.Fetched(storyCovers, metadata.lastUpdated)
                        )
                    }
                }
            }
        } catch (exception: Throwable) {
            // The exception's localized message, which may be null, is appended to a fixed prefix.
            mutableStateFlow.emit(LoadState.Error("StoryCover fetch error ${exception.localizedMessage}"))
        }
    }
}
