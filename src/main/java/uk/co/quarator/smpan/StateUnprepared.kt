/*
 * Idle state with no decoder work. Activation does nothing, and every event except a new content
 * request is ignored. That request moves to a new StatePreparing, whose construction creates the
 * decoder. Like the preparing and retrying states, it registers itself on the event bus as a
 * producer under its own class.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateUnprepared(private val playerController: PlayerController,
                               private val eventBus: EventBus) : State(), EventBus.ProducerFor<StateUnprepared> {

    fun getFSM(): FSM = playerController.fsm

    override fun becomeActive() {
    }

    override fun resignActive() {
    }

    override fun registerProducer() {
        eventBus.registerProducer(StateUnprepared::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StateUnprepared::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StateUnprepared>) {
        consumer(this)
    }

    /**
     * The position is passed on unchanged; this state stores none of its own.
     */
    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        getFSM().transitionTo(StatePreparing(playerController, eventBus, mediaPosition))
    }

    override fun pauseEvent() {

    }

    override fun bufferingEvent() {
    }

    override fun stopEvent() {

    }

    override fun playEvent() {
    }

    override fun decoderReadyEvent() {
    }

    override fun decoderEndedEvent() {

    }

    override fun errorEvent(smpError: SMPError) {}

}
