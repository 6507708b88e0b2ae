/*
 * Forwards decoder loading errors to an event bus as LoadingErrorEvent announcements.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.LoadingErrorEvent

internal class BroadcastLoadingErrorListener(private val eventBus: EventBus) : LoadingErrorListener {


    override fun error(error: DecoderError) {
        // The adapter reads id and message from the decoder error when asked and always reports a
        // null cause.
        val smpError = object : SMPError {
            override fun id(): String {
                return error.id()
            }

            override fun message(): String {
                return error.message()
            }

            override fun cause(): Throwable? {
                return null
            }
        }
        eventBus.announce(LoadingErrorEvent(smpError))
    }
}
