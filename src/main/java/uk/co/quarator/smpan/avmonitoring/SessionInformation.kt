/*
 * Defines how monitoring sessions and their events are numbered and provides a UUID-based
 * implementation, plus the error reported on a CDN failover.
 */
package uk.co.quarator.smpan.avmonitoring

import java.util.UUID
import uk.co.quarator.smpan.media.errors.SMPError

/** Names the current monitoring session and numbers the events within it. */
interface SessionInformationProvider {
    val identifier: String
    val eventID: Int
    fun newSessionStarted()
    fun newEventWithinSessionStarted()
}

/** A random identifier per session; events count from 0 within it. */
class UUIDSessionInformationProvider : SessionInformationProvider {
    override var identifier: String = UUID.randomUUID().toString()
        private set
    /**
     * Starts at 0; the first newEventWithinSessionStarted makes it 1.
     */
    override var eventID: Int = 0
        private set

    override fun newSessionStarted() {
        // A new session gets a new random identifier and resets the event count.
        identifier = UUID.randomUUID().toString()
        eventID = 0
    }

    override fun newEventWithinSessionStarted() {
        eventID++
    }
}

/** Reported when playback fails over to another CDN. */
class AttemptCDNFailoverSMPError : SMPError {
    /**
     * A fixed id and message with no cause.
     */
    override fun id() = "cdn_failover"
    override fun message() = "Attempting a CDN failover"
    override fun cause(): Throwable? = null
}
