/*
 * Log text is wrapped in LogMessage, and the logger interface can be implemented by a lambda.
 */
package uk.co.quarator.mediaselector.logging

class LogMessage(val message: String)

fun interface Logger {
    fun log(message: LogMessage)
}
