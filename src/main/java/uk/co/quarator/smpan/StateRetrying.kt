/*
 * Models the player while a decoder is rebuilt after a failure, holding the position to resume
 * from. The position is mutable, so a seek only records a new target. The ready event and a pause
 * then pass on the latest value. Ready hands off to StateActionCompletedFailoverPreparing, and
 * pause moves to StateRetryingPaused. A further failover creates another decoder and enters a new
 * StateRetrying at the new position.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime

internal class StateRetrying(private val playerController: PlayerController,
                             private val eventBus: EventBus,
                             private var mediaPosition: MediaPosition) : State(), EventBus.ProducerFor<StateRetrying> {
    /**
     * Only the position carries information; start and end are zero, so errors are reported at the
     * retry target.
     */
    override val mediaProgress: MediaProgress
        get() = MediaProgress(
                MediaStartTime.fromSeconds(0),
                mediaPosition,
                MediaEndTime.fromSeconds(0),
                false)

    fun getFSM(): FSM = playerController.fsm

    override fun becomeActive() {
    }

    override fun resignActive() {
    }

    override fun registerProducer() {
        eventBus.registerProducer(StateRetrying::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateRetrying::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StateRetrying>) {
        consumer(this)
    }

    override fun decoderReadyEvent() {
        StateActionCompletedFailoverPreparing(playerController, eventBus, mediaPosition).invoke()
    }

    /**
     * Only the general error is announced here; StatePreparing also announces InitialLoadError.
     */
    override fun decoderError(playbackError: PlaybackError) {
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position)
        )
    }

    override fun decoderEndedEvent() {
    }

    override fun playEvent() {
    }

    override fun pauseEvent() {
        getFSM().transitionTo(StateRetryingPaused(playerController, eventBus, mediaPosition))
    }

    override fun bufferingEvent() {
    }

    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
    }

    override fun errorEvent(smpError: SMPError) {
        StateActionError(playerController, eventBus, smpError).invoke()
    }

    /**
     * The decoder is created before the transition because StateRetrying, unlike StatePreparing,
     * does not create one when it is built.
     */
    override fun failoverTo(position: MediaPosition) {
        playerController.createDecoder()
        getFSM().transitionTo(StateRetrying(playerController, eventBus, position))
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke()
    }

    /**
     * This only stores the target. For example, a seek to 30 s during a retry makes the next ready
     * or pause event carry 30 s instead of the old position.
     */
    override fun seekToEvent(position: MediaPosition) {
        mediaPosition = position
    }

    override fun setPlaybackRate(rate: Rate) {
        playerController.decoder()?.apply { rate.applyTo(this) }
    }

}
