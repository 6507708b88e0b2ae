/*
 * Playback-finished state of the player's state machine: on activation it stops the decoder and
 * tells the controller that playback ended, then ignores play, pause, buffering, decoder and error
 * events. Only stop and a request for new content act, stop through the shared stop action and new
 * content by moving to a fresh StatePreparing at the given position.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

class StateEnded(private val playerController: PlayerController,
                 private val decoder: Decoder,
                 private val eventBus: EventBus) : State(), EventBus.ProducerFor<StateEnded> {

    fun getFSM(): FSM {
        return playerController.fsm
    }

    override fun becomeActive() {
        // The decoder is stopped first, so whatever playbackEnded triggers runs after the decoder
        // has stopped.
        decoder.stop()
        playerController.playbackEnded()
    }

    override fun playEvent() {
        //ignore
    }

    override fun pauseEvent() {
        // action ignored in this state
    }

    override fun stopEvent() {
        StateActionStop(playerController, this.eventBus).invoke()
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        getFSM().transitionTo(StatePreparing(playerController, eventBus, mediaPosition));
    }

    override fun bufferingEvent() {
        //ignore
    }

    override fun decoderEndedEvent() {
        //ignore
    }

    override fun decoderReadyEvent() {
        //ignore
    }

    override fun errorEvent(error: SMPError) {
        //ignore
    }

    override fun resignActive() {

    }

    override fun registerProducer() {
        eventBus.registerProducer(StateEnded::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateEnded::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StateEnded>) {
        consumer.invoke(this)
    }

    override fun setPlaybackRate(rate: Rate) {
        // The rate goes to the decoder passed in at construction, not to whatever decoder the
        // controller holds now.
        rate.applyTo(decoder)
    }

}
