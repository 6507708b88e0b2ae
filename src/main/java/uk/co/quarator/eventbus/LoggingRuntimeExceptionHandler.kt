/*
 * Reports a runtime exception by printing its stack trace, then returns normally.
 */
package uk.co.quarator.eventbus

class LoggingRuntimeExceptionHandler : RuntimeExceptionHandler {
    override fun handleException(e: RuntimeException) {
        e.printStackTrace()
    }
}
