/*
 * Handles a runtime exception by rethrowing it unchanged to the caller.
 */
package uk.co.quarator.eventbus

class ThrowingRuntimeExceptionHandler : RuntimeExceptionHandler {
    override fun handleException(e: RuntimeException): Nothing {
        throw e
    }
}
