/*
 * Turns selection data into items a player can walk through: each item keeps its connections in
 * order, plus a cursor, an expiry and a resolver.
 */
package uk.co.quarator.mediaselector.models

import uk.co.quarator.mediaselector.FailoverBackoff
import uk.co.quarator.mediaselector.models.time.Clock
import uk.co.quarator.mediaselector.servermodels.Connection

class Duration private constructor(val milliseconds: Long) {
    companion object {
        @JvmStatic
        fun ofMinutes(minutes: Long) = Duration(minutes * 60_000)
    }
}

/** One connection of a media item: where to fetch it, in which transfer format, from which supplier. */
class BBCMediaItemConnection(connection: Connection) {
    /**
     * orEmpty turns null fields into empty strings, so an absent priority becomes "" and
     * BY_PRIORITY sorts it last.
     */
    val href: String = connection.href.orEmpty()
    val transportFormat: String = connection.transferFormat.orEmpty()
    val supplier: String = connection.supplier.orEmpty()
    val priority: String = connection.priority.orEmpty()
}

/**
 * A selected media item and its connections, best first. getConnection gives the current one;
 * failover moves on to the next. Once the selection has expired, or no connection is left, the
 * callback hears connectionsExhausted.
 */
class BBCMediaItem(val kind: String?, val connections: List<BBCMediaItemConnection>, private val clock: Clock,
                   private val expiresAt: Long, private val resolver: FailoverBackoff.ConnectionResolver) {
    private var current = 0

    interface ConnectionCallback {
        fun connectionResolved(bbcMediaItemConnection: BBCMediaItemConnection)
        fun connectionsExhausted()
    }

    fun getConnection(callback: ConnectionCallback) {
        val connection = connections.getOrNull(current)
        // The check is strict: with expiresAt at 5_000, a clock of 5_000 still resolves and 5_001
        // gives connectionsExhausted. An empty list is exhausted at once.
        if (connection == null || clock.currentTimeMillis() > expiresAt) callback.connectionsExhausted()
        else resolver.resolve(connection, callback)
    }

    fun failover(callback: ConnectionCallback) {
        // The cursor advances before the check, so once past the last connection getOrNull gives
        // null and every further failover reports exhaustion.
        current++
        getConnection(callback)
    }
}
