/*
 * Holds a retry in a paused condition. Building an instance pauses any existing decoder. The
 * position is fixed for each instance, so a failover creates a decoder and replaces this state
 * with a new one at the new position. Play turns on autoplay and returns to StateRetrying at the
 * same position, while ready still completes failover preparation. Unlike StateRetrying, progress
 * is read from the controller and seeks go through StateActionSeek.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class StateRetryingPaused internal constructor(private val playerController: PlayerController,
                                               private val eventBus: EventBus,
                                               private val mediaPosition: MediaPosition) :
        State(), EventBus.ProducerFor<StateRetryingPaused> {
    override val mediaProgress: MediaProgress
        get() = playerController.mediaProgress

    fun getFSM(): FSM = playerController.fsm

    /**
     * The pause happens at construction, before the FSM activates this state; if there is no
     * decoder, it is skipped.
     */
    init {
        playerController.decoder()?.apply {
            pause()
        }
    }

    override fun becomeActive() {
    }

    override fun resignActive() {
    }

    override fun registerProducer() {
        eventBus.registerProducer(StateRetryingPaused::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateRetryingPaused::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StateRetryingPaused>) {
        consumer(this)
    }

    override fun decoderReadyEvent() {
        StateActionCompletedFailoverPreparing(playerController, eventBus, mediaPosition).invoke()
    }

    override fun decoderEndedEvent() {

    }

    override fun playEvent() {
        // Autoplay is set before leaving, and the fixed mediaPosition is passed back to
        // StateRetrying.
        playerController.autoplay = true
        getFSM().transitionTo(StateRetrying(playerController, eventBus, mediaPosition))
    }

    override fun pauseEvent() {

    }

    override fun bufferingEvent() {
    }

    override fun stopEvent() {

    }

    /**
     * Errors, stop, pause and end events are all ignored while a retry is paused.
     */
    override fun errorEvent(smpError: SMPError) {}

    override fun failoverTo(position: MediaPosition) {
        playerController.createDecoder()
        getFSM().transitionTo(
                StateRetryingPaused(playerController, eventBus, position)
        )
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


}
