/*
 * Contract for deciding what to do with a given RuntimeException.
 */
package uk.co.quarator.eventbus

interface RuntimeExceptionHandler {
    fun handleException(e: RuntimeException)
}
