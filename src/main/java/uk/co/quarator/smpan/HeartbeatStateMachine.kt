/*
 * Decides which heartbeat to send on each beat and when to send the ended heartbeat, driven by
 * event-bus events and player listeners that the constructor registers once. A PlayIntent arms the
 * initial heartbeat, a LoadInvokedEvent resets the beat source, and a PlaybackCommencedEvent
 * starts it. A StateError resets it and marks the ended heartbeat as already sent. Each beat()
 * then sends either the initial heartbeat or a regular one unless the player is paused, while
 * stopping or ending sends at most one ended heartbeat until the next load or commenced playback.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent

/**
 * State machine for heartbeats driven by AV reporting beats.
 */
@SMPKeep
internal class HeartbeatStateMachine(smp: SMP,
                                            eventBus: EventBus,
                                            private val heartBeatSender: HeartBeatSender,
                                            private val commonAvReportingBeater: BeatSource): BeatListener {
    /**
     * Stops a second ended heartbeat when both the stopping and ended listeners fire; a load or
     * commenced playback clears it.
     */
    private var endHeartbeatSent = false
    /**
     * Stays false until the first unpaused beat after a PlayIntent, so that beat sends the initial
     * heartbeat.
     */
    private var sentInitialHeartbeat = false
    private var paused = false


    init {
        registerConsumers(eventBus)
        registerListeners(smp)
    }

    private fun registerListeners(smp: SMP) {
        smp.addStoppingListener { sendHeartbeatForEndingContent() }
        smp.addEndedListener { sendHeartbeatForEndingContent() }
        // Pausing only suppresses heartbeats in beat(); the beat source is not reset here.
        smp.addPausedListener { paused = true }
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing{
            override fun playing() {
                paused = false
            }
            override fun leavingPlaying() {
            }
        })
    }

    private lateinit var loadInvokedEventConsumer: EventBus.Consumer<LoadInvokedEvent>
    private lateinit var playbackCommencedConsumer: EventBus.Consumer<PlaybackCommencedEvent>
    private lateinit var errorConsumer: EventBus.Consumer<StateError>
    private lateinit var intentToPlayConsumer: EventBus.Consumer<PlayIntent>

    private fun registerConsumers(eventBus: EventBus) {
        loadInvokedEventConsumer = EventBus.Consumer{
            endHeartbeatSent = false
            commonAvReportingBeater.reset()
        }

        playbackCommencedConsumer = EventBus.Consumer{
            commonAvReportingBeater.startBeating()
            endHeartbeatSent = false
        }

        // Setting the flag means a stop or end that follows an error sends no ended heartbeat.
        errorConsumer = EventBus.Consumer{
            commonAvReportingBeater.reset()
            endHeartbeatSent = true
        }

        intentToPlayConsumer = EventBus.Consumer{ sentInitialHeartbeat = false }

        eventBus.register(LoadInvokedEvent::class.java, loadInvokedEventConsumer)
        eventBus.register(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.register(StateError::class.java, errorConsumer)
        eventBus.register(PlayIntent::class.java, intentToPlayConsumer)
    }

    private fun sendHeartbeatForEndingContent() {
        if (!endHeartbeatSent) {
            heartBeatSender.sendEndedHeartbeat()
            endHeartbeatSent = true
        }
        // Resets the beat source even when the ended heartbeat was already sent.
        commonAvReportingBeater.reset()
    }

    private fun sendTimedHeartbeat() {
        if(sentInitialHeartbeat) {
            heartBeatSender.sendHeartbeat()
        } else {
            heartBeatSender.sendInitialHeartbeat()
            sentInitialHeartbeat = true
        }
    }

    override fun beat() {
        if(!paused) {
            sendTimedHeartbeat()
        }
    }
}
