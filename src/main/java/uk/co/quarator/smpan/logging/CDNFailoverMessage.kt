/*
 * A fixed log message: any two instances are equal, and toString returns the same text as
 * createLogMessage.
 */
package uk.co.quarator.smpan.logging

class CDNFailoverMessage : Logger.LogMessage {
    override fun createLogMessage() = "CDN failover has occurred"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (CDNFailoverMessage::class.java != other?.javaClass) return false

        return true
    }

    override fun toString(): String {
        return createLogMessage()
    }

}
