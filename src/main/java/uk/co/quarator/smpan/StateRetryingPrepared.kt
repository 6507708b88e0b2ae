/*
 * Represents a decoder that is ready again after a retry but is not yet playing. Activation
 * applies the target rate and starts two periodic tasks on the controller's executor: progress
 * announcements at the update interval and a pause timeout. resignActive stops both, so they run
 * only while this state is active. Play starts the decoder and moves to StatePlaying. A failover
 * creates a decoder and returns to StateRetrying.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.timing.Interval

class StateRetryingPrepared internal constructor(private val playerController: PlayerController,
                                                 private val eventBus: EventBus) : State(), EventBus.ProducerFor<StateRetryingPrepared> {

    /**
     * The flag is set by the first timeout tick and never cleared in this class, so only the
     * second tick of this instance calls stop.
     */
    private var timeoutArmed: Boolean = false

    override val mediaProgress: MediaProgress
        get() = playerController.mediaProgress

    fun getFSM(): FSM = playerController.fsm

    override fun decoderReadyEvent() {}//don't care
    override fun decoderEndedEvent() {}// don't care

    override fun becomeActive() {
        applyTargetPlaybackRate()
        // The tasks start only on activation, and by then every property below, including the
        // runnables, has been initialised by the constructor.
        playerController.periodicExecutor.startRunning(progressRunnable, playerController.updateInterval)
        // The timeout period is the controller's pause timeout, read once when the instance is
        // built.
        playerController.periodicExecutor.startRunning(pauseTimeoutRunnable, pauseTimeout)
    }

    override fun invoke(consumer: EventBus.Consumer<StateRetryingPrepared>) {
        consumer(this)
    }

    /**
     * Both runnables are stopped by passing the same objects that were started, which is why they
     * are held in fields and not created for each call.
     */
    override fun resignActive() {
        playerController.periodicExecutor.stopRunnable(progressRunnable)
        playerController.periodicExecutor.stopRunnable(pauseTimeoutRunnable)
    }

    override fun registerProducer() {
        eventBus.registerProducer(StateRetryingPrepared::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateRetryingPrepared::class.java)
    }

    /**
     * The decoder is started directly before handing over to StatePlaying; if there is no decoder,
     * the transition still happens.
     */
    override fun playEvent() {
        playerController.decoder()?.play()
        playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
    }


    override fun decoderError(playbackError: PlaybackError) {
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position)
        )
    }

    /**
     * Pause is ignored, so the pause timeout keeps counting.
     */
    override fun pauseEvent() {
    }

    override fun bufferingEvent() {}
    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
    }

    override fun errorEvent(smpError: SMPError) {
        StateActionError(playerController, eventBus, smpError).invoke()
    }

    override fun failoverTo(position: MediaPosition) {
        playerController.createDecoder()
        playerController.fsm.transitionTo(
                StateRetrying(playerController, eventBus, position))
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke()
    }

    override fun seekToEvent(position: MediaPosition) {
        StateActionSeek(eventBus, playerController).invoke(position)
    }

    override fun setPlaybackRate(rate: Rate) {
        playerController.decoder()?.apply { rate.applyTo(this) }
    }

    private fun announceMediaProgress() {
        playerController.announceMediaProgress(mediaProgress)
    }

    private val progressRunnable = Runnable { announceMediaProgress() }
    /**
     * The value is copied at construction, so later changes to the controller's pauseTimeout do
     * not affect this instance.
     */
    private val pauseTimeout: Interval = playerController.pauseTimeout

    // The first tick only arms the timeout; the next one stops the player.
    private val pauseTimeoutRunnable = Runnable {
        if (timeoutArmed) {
            playerController.stop()
        } else
            timeoutArmed = true
    }

    private fun applyTargetPlaybackRate() {
        playerController.decoder()?.apply { getFSM().targetPlaybackRate.applyTo(this) }
    }

}
