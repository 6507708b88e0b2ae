/*
 * Models the player while content loads toward a requested position, before the decoder reports it
 * is ready. Building an instance creates a decoder through the player controller. Activation then
 * announces that loading has begun and applies the FSM's target playback rate. Most events are
 * passed to one-shot StateAction objects built from the same controller and bus. A new content
 * request starts over with a fresh StatePreparing.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.InitialLoadError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime
import uk.co.quarator.smpan.stats.av.BegunLoading

internal class StatePreparing(private val playerController: PlayerController,
                              private val eventBus: EventBus,
                              private val mediaPosition: MediaPosition) : State(), EventBus.ProducerFor<StatePreparing> {
    /**
     * Start and end are zero and the flag is false because only the requested position is known,
     * so error events report where loading was aimed.
     */
    override val mediaProgress: MediaProgress
        get() = MediaProgress(
                MediaStartTime.fromMilliseconds(0),
                mediaPosition,
                MediaEndTime.fromMilliseconds(0),
                false)

    /**
     * This runs on construction, so each StatePreparing creates its own decoder, including one
     * built by prepareToPlayNewContentAtPosition.
     */
    init {
        playerController.createDecoder()
    }

    fun getFSM(): FSM = playerController.fsm

    override fun becomeActive() {
        eventBus.announce(BegunLoading())
        // The rate is applied here rather than in init so that it reaches the decoder just
        // created; if there is no decoder, nothing happens.
        applyTargetPlaybackRate()
    }

    override fun resignActive() {
    }

    override fun registerProducer() {
        eventBus.registerProducer(StatePreparing::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StatePreparing::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StatePreparing>) {
        consumer(this)
    }

    override fun stopEvent() {
        StateActionStopLoading(playerController, eventBus).invoke()
    }

    override fun decoderReadyEvent() {
        StateActionCompletedPreparing(playerController, eventBus, mediaPosition).invoke()
    }

    /**
     * Two events are announced, the load-specific InitialLoadError and the general
     * PlaybackErrorHasOccurred, both at the requested position; this state does not change state
     * itself.
     */
    override fun decoderError(playbackError: PlaybackError) {
        eventBus.announce(InitialLoadError(playbackError, mediaProgress.position)
        )
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position)
        )
    }

    override fun decoderEndedEvent() {
        StateActionEnded(playerController, eventBus).invoke()
    }

    override fun playEvent() {
        StateActionEnableAutoPlay(playerController, eventBus).invoke()
    }

    /**
     * Pausing before the decoder is ready is handled like stop, by ending the load.
     */
    override fun pauseEvent() {
        StateActionStopLoading(playerController, eventBus).invoke()
    }

    override fun bufferingEvent() {
    }

    override fun errorEvent(smpError: SMPError) {
        StateActionError(playerController, eventBus, smpError).invoke()
    }

    /**
     * This builds a new instance rather than reusing this one, so another decoder is created in
     * its init.
     */
    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        getFSM().transitionTo(StatePreparing(playerController, eventBus, mediaPosition))
    }

    override fun setPlaybackRate(rate: Rate) {
        playerController.decoder()?.apply { rate.applyTo(this) }
    }

    private fun applyTargetPlaybackRate() {
        playerController.decoder()?.apply { getFSM().targetPlaybackRate.applyTo(this) }
    }
}
