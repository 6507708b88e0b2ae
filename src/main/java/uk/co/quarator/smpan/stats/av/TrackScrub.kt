/*
 * Reports each seek, then reports again the paused or buffering state the player was in. There are
 * two bus subscriptions. The instance itself handles SeekEvent, and an inner consumer stores the
 * state from each StateTransitionEvent. The seek handler therefore reads whichever state arrived
 * last.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.State
import uk.co.quarator.smpan.StateBuffering
import uk.co.quarator.smpan.StatePaused
import uk.co.quarator.smpan.StateTransitionEvent
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.stats.StatisticsSender

@SMPKeep
internal class TrackScrub(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<SeekEvent> {

    /**
     * Null until the first StateTransitionEvent arrives. While it is null, a seek reports only the
     * scrub.
     */
    private var currentState: State? = null
    private val stateTransitionEventConsumer: EventBus.Consumer<StateTransitionEvent>

    init {
        eventBus.register(SeekEvent::class.java, this)
        stateTransitionEventConsumer = EventBus.Consumer { event ->
            currentState = event.state
        }
        eventBus.register(StateTransitionEvent::class.java, stateTransitionEventConsumer)
    }

    private fun trackCurrentStateAgainAfterSeek() {
        val state = currentState ?: return

        // Only paused and buffering states, including their subclasses, are reported again. Any
        // other state produces no further call after the scrub.
        if (state is StatePaused) {
            avStatisticsProvider.trackPaused(state.mediaProgress)
        } else if (state is StateBuffering) {
            avStatisticsProvider.trackBuffering(state.mediaProgress)
        }
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(SeekEvent::class.java, this)
    }


    override fun invoke(event: SeekEvent) {
        // The scrub goes out before the state report, so the provider receives the scrub first.
        avStatisticsProvider.trackScrub(event.fromTime, event.toTime, StatisticsSender.CUSTOM_PARAMS)
        // Report the current paused or buffering state again after the scrub
        trackCurrentStateAgainAfterSeek()
    }

}
