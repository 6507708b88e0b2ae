/*
 * Acts as the buffering state of the player's state machine. Each incoming event is either ignored
 * or handed to a freshly built StateAction object, which performs the side effects and any
 * transition. The state also registers itself on the event bus as the producer for its own class,
 * so consumers asking for StateBuffering receive this instance through invoke.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateBuffering(private val playerController: PlayerController, private val eventBus: EventBus) : State(), EventBus.ProducerFor<StateBuffering> {
    override fun registerProducer() {
        eventBus.registerProducer(StateBuffering::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateBuffering::class.java)
    }

    /**
     * Play and buffering events are ignored here; the state is left only through decoder ready,
     * pause, stop, error, end, new content or failover.
     */
    override fun playEvent() = Unit

    override fun pauseEvent() {
        StateActionPause(playerController, eventBus, mediaProgress.position)()
    }

    override fun errorEvent(error: SMPError) {
        StateActionError(playerController, eventBus, error)()
    }

    override fun stopEvent() {
        StateActionStop(playerController, eventBus)()
    }

    /**
     * A decoder error is only announced with the current position; the state stays buffering, and
     * any reaction is left to subscribers.
     */
    override fun decoderError(playbackError: PlaybackError) {
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position))
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition)()
    }

    override fun seekToEvent(position: MediaPosition) {
        StateActionSeek(eventBus, playerController)(position)
    }

    override fun decoderReadyEvent() {
        StateActionBufferingToPlay(playerController, eventBus)()
    }

    override fun decoderEndedEvent() {
        StateActionEnded(playerController, eventBus)()
    }

    override fun bufferingEvent() = Unit

    override fun failoverTo(position: MediaPosition) {
        StateActionFailover(playerController, eventBus, position)()
    }

    /**
     * This is read from the controller on every access, so pauseEvent and decoderError use the
     * position at the moment they run.
     */
    override val mediaProgress get() = playerController.mediaProgress

    override fun becomeActive() = Unit

    override fun resignActive() = Unit

    /**
     * With no decoder, the requested rate is dropped rather than stored for later.
     */
    override fun setPlaybackRate(rate: Rate) {
        val decoder = playerController.decoder()
        if (decoder != null) {
            rate.applyTo(decoder)
        }
    }

    override fun invoke(consumer: EventBus.Consumer<StateBuffering>) {
        consumer.invoke(this)
    }
}
