/*
 * Failure state entered with an SMPError, which stays readable through smpError. Activation
 * releases the controller's decoder. Play runs the play-again action, stop runs the stop action,
 * and new content moves to StatePreparing; every other event is ignored. The state publishes
 * itself on the event bus, keyed by its own class.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class StateError(private val playerController: PlayerController,
                 private val eventBus: EventBus,
                 val smpError: SMPError) : State(), EventBus.ProducerFor<StateError> {

    fun getFSM(): FSM {
        return playerController.fsm
    }

    override fun becomeActive() {
        playerController.releaseDecoder()
    }

    override fun resignActive() {

    }

    override fun playEvent() {
        StateActionPlayAgain(eventBus).invoke()
    }

    override fun pauseEvent() {
        //ignore
    }

    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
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

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        getFSM().transitionTo(StatePreparing(playerController, eventBus, mediaPosition))
    }

    override val mediaProgress: MediaProgress get() {
        // The decoder was released in becomeActive, so a fixed zero progress is reported instead
        // of asking the controller.
        return MediaProgress.zero()
    }

    override fun registerProducer() {
        eventBus.registerProducer(StateError::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateError::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StateError>) {
        consumer.invoke(this)
    }
}
