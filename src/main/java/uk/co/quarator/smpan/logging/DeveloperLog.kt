/*
 * Logs real state changes from the event bus, and logs errors through an error-state listener once
 * bindPlayerStates is called.
 */
package uk.co.quarator.smpan.logging

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.StateTransitionEvent
import uk.co.quarator.smpan.media.errors.SMPError

/** Writes the player's state changes and errors to the developer's logger. */
class DeveloperLog(private val logger: Logger, eventBus: EventBus) {
    private val transitionConsumer = EventBus.Consumer<StateTransitionEvent> { event ->
        if (event.isStateChange()) {
            // The message is a lambda, so the class names are only formatted if the logger builds
            // the message.
            logger.log(Logger.Level.DEBUG) { "SMP state: ${event.previousState.javaClass.simpleName} -> ${event.state.javaClass.simpleName}" }
        }
    }

    init {
        eventBus.register(StateTransitionEvent::class.java, transitionConsumer)
    }

    /**
     * Errors go to the logger passed here, not to the one given to the constructor.
     */
    fun bindPlayerStates(logger: Logger, smp: SMP) {
        smp.addErrorStateListener(object : SMPObservable.PlayerState.Error {
            override fun error(error: SMPError) = logger.log(Logger.Level.DEBUG) { "SMP error: $error" }
            override fun leavingError() {}
        })
    }
}
