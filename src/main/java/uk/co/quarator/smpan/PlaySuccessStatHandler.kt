/*
 * Sends at most one play-success stat per play intent and attaches the mediation time as an
 * extended metric. The handler listens on the event bus. A LoadInvokedEvent records the start
 * time, a MediaResolvedEvent stores the time elapsed since then, a PlaybackCommencedEvent sends
 * the stat through CommonAvReporting, and a PlayIntent allows the stat to be sent again. The
 * consumers are registered in init, so events published before construction are not seen.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent
import uk.co.quarator.smpan.monitoring.Clock
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.playercontroller.media.TimeStamp

@SMPKeep
class PlaySuccessStatHandler(smp: SMP, commonAvReporting: CommonAvReporting, eventBus: EventBus,
                             heartbeatBuilder: HeartbeatBuilder, clock: Clock) {

    /**
     * Despite its name, this holds the elapsed mediation duration, not a point in time.
     */
    private var mediationResolvedTimeStamp: TimeStamp? = null
    private var mediationStartTimeStamp: TimeStamp? = null
    /**
     * Blocks repeated PlaybackCommencedEvents from sending a second stat until the next
     * PlayIntent.
     */
    private var playSuccessSent: Boolean = false

    // Consumers are kept as fields so they stay referenced for as long as this handler lives
    private val loadInvokedEventConsumer: EventBus.Consumer<LoadInvokedEvent> = EventBus.Consumer {
        mediationStartTimeStamp = clock.time()
    }
    private val mediaResolvedEventConsumer: EventBus.Consumer<MediaResolvedEvent> = EventBus.Consumer {
        // For example, a load at 1,000 ms and resolution at 1,350 ms store 350 ms, which is later
        // reported as "350".
        mediationResolvedTimeStamp = clock.time().subtracting(mediationStartTimeStamp)
    }
    private val playbackCommencedConsumer: EventBus.Consumer<PlaybackCommencedEvent> = EventBus.Consumer {
        sendPlaySuccessStat(heartbeatBuilder, commonAvReporting, mediationResolvedTimeStamp)
    }
    private val playIntentConsumer: EventBus.Consumer<PlayIntent> = EventBus.Consumer {
        playSuccessSent = false
    }

    init {
        eventBus.register(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.register(MediaResolvedEvent::class.java, mediaResolvedEventConsumer)
        eventBus.register(PlayIntent::class.java, playIntentConsumer)
        eventBus.register(LoadInvokedEvent::class.java, loadInvokedEventConsumer)
    }

    private fun sendPlaySuccessStat(heartbeatBuilder: HeartbeatBuilder,
                                    commonAvReporting: CommonAvReporting,
                                    mediationResolvedTimeStamp: TimeStamp?) {
        // If playback commences before any media resolution, nothing is sent.
        if (!playSuccessSent && mediationResolvedTimeStamp != null) {
            // When makePlaySuccess returns null, the function returns early and leaves
            // playSuccessSent false, so a later commenced event can try again.
            commonAvReporting.trackPlaySuccess(
                    heartbeatBuilder.makePlaySuccess() ?: return,
                    CommonAvReporting.ExtendedReportingMetric("mediationTime", mediationResolvedTimeStamp.toMilliseconds().toString())
            )
            playSuccessSent = true
        }
    }
}
