/*
 * Contract for player errors, made of a code, a user-facing message and an optional cause. It also
 * holds the shared message strings that error subtypes return.
 */
package uk.co.quarator.smpan.media.errors

interface SMPError {

    fun id(): String

    fun message(): String

    fun cause(): Throwable?

    object Message {
        const val CONTENT_UNAVAILABLE = "This content is not currently available on this device."
        const val CONTENT_UNAVAILABLE_IN_LOCATION = "This content is not available in your location."
        const val CONTENT_UNAVAILABLE_WITH_TOKEN = "This content does not seem to be working. Please try again."
        const val CONNECTIONS_EXHAUSTED = "No alternative media format was available."
    }
}
