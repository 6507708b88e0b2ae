/*
 * Sends at most one stop report per playback session, and only after playback has actually
 * started. Ending, stopping, entering an error state or loading other content all lead to the same
 * check. Entering loading re-arms the guard for a new session. Resolved-media events cache the
 * latest non-null supplier and transfer format, which go into the stop heartbeat and are then
 * cleared.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.stats.av.LoadingAnotherPieceOfContent

@SMPKeep
class StopStatHandler(smp: SMP,
                      eventBus: EventBus,
                      private val commonAvReporting: CommonAvReporting,
                      private val heartbeatBuilder: HeartbeatBuilder) {
    /**
     * Set after every check, whether or not a report went out, and cleared only when the player
     * enters loading.
     */
    private var hasSentStopForThisSession = false

    /**
     * Set by the playback-commenced event, so a session that never started playing produces no
     * stop report.
     */
    private var playbackCommencedForThisSession = false

    /**
     * A resolved event with a null supplier keeps the previous value rather than wiping it.
     */
    private var cachedSupplier: ResolvedContentSupplier? = null

    private var cachedTransferFormat: ResolvedTransferFormat? = null

    private val playbackCommencedConsumer: EventBus.Consumer<PlaybackCommencedEvent>

    private val otherContentLoadingConsumer: EventBus.Consumer<LoadingAnotherPieceOfContent>

    private val mediaResolvedConsumer: EventBus.Consumer<MediaResolvedEvent>

    init {
        // Ending, stopping and error often follow each other in one session; the guards below keep
        // that to a single report.
        smp.addEndedListener {
            trackStopIfNeeded()
        }

        smp.addStoppingListener {
            trackStopIfNeeded()
        }

        smp.addErrorStateListener(object : SMPObservable.PlayerState.Error {
            override fun error(error: SMPError?) {
                trackStopIfNeeded()
            }

            override fun leavingError() {
            }
        })

        smp.addLoadingListener(object : SMPObservable.PlayerState.Loading {
            override fun loading() {
                hasSentStopForThisSession = false
            }

            override fun leavingLoading() {
            }
        })

        playbackCommencedConsumer = EventBus.Consumer {
            playbackCommencedForThisSession = true
        }

        otherContentLoadingConsumer = EventBus.Consumer {
            trackStopIfNeeded()
        }

        // Example: one resolution gives supplier A and format F, and a later one gives a null
        // supplier and format G; the cache then holds A and G.
        mediaResolvedConsumer = EventBus.Consumer { event ->
            val supplier = event.activeConnection.contentSupplier
            cachedSupplier = supplier ?: cachedSupplier
            val transferFormat = event.activeConnection.transferFormat
            cachedTransferFormat = transferFormat ?: cachedTransferFormat
        }

        eventBus.register(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.register(LoadingAnotherPieceOfContent::class.java, otherContentLoadingConsumer)
        eventBus.register(MediaResolvedEvent::class.java, mediaResolvedConsumer)
    }

    private fun trackStopIfNeeded() {
        // Both flags must agree: a second ending after a report sees commenced false and sends
        // nothing.
        if (playbackCommencedForThisSession && !hasSentStopForThisSession) {
            val heartbeat = heartbeatBuilder.makeStopHeartbeat(cachedSupplier, cachedTransferFormat)
            commonAvReporting.trackStop(heartbeat)
            // Clearing here stops the next session from reporting values resolved for this one.
            cachedSupplier = null
            cachedTransferFormat = null
            playbackCommencedForThisSession = false
        }
        // Runs even when nothing was sent, so a stop before playback starts also blocks later
        // reports until the next loading.
        hasSentStopForThisSession = true
    }

}
