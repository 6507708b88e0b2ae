/*
 * Holds the types between the networking layer and callers of the media selector. A
 * MediaSelectorNetworking implementation reports the raw status and body through
 * MediaSelectorNetworkCallback, and MediaSelectorServerResponseFactory turns the body into server
 * models. MediaSelectorResponse.fromServerModel then turns those into BBCMediaItems, whose
 * connections are ordered by a MediaConnectionSorting and handed out through a ConnectionResolver.
 * Weighting and FailoverBackoff supply the default strategies.
 */
package uk.co.quarator.mediaselector

import org.json.JSONObject
import uk.co.quarator.mediaselector.models.BBCMediaItem
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection
import uk.co.quarator.mediaselector.models.Duration
import uk.co.quarator.mediaselector.models.time.Clock
import uk.co.quarator.mediaselector.networking.NetworkResponse
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException
import uk.co.quarator.mediaselector.request.MediaSelectorRequest
import uk.co.quarator.mediaselector.servermodels.Connection
import uk.co.quarator.mediaselector.servermodels.Media
import uk.co.quarator.mediaselector.servermodels.MediaSelectorServerResponse

/** The set of renditions asked for, e.g. "mobile-phone-main". */
class MediaSet private constructor(private val name: String) {
    /**
     * Request URLs embed a MediaSet through a string template, which calls this, so the name lands
     * in the path exactly as given.
     */
    override fun toString() = name

    companion object {
        /**
         * Accepts any string without checks; because the constructor is private, this is the way
         * to build one.
         */
        @JvmStatic
        fun fromString(name: String) = MediaSet(name)
    }
}

interface MediaSelectorNetworking {
    fun sendRequest(request: MediaSelectorRequest, callback: MediaSelectorNetworkCallback)
}

interface MediaSelectorNetworkCallback {
    /**
     * The client expects every completed exchange here, whatever its status, and judges success
     * itself; onError carries exchanges that failed to complete.
     */
    fun onResponse(networkResponse: NetworkResponse)
    fun onError(mediaSelectorIOException: MediaSelectorIOException)
}

interface MediaSelectorResponseCallback {
    fun onSuccess(response: MediaSelectorResponse)
    fun onError(error: MediaSelectorError)
}

/** The items of a selection, their connections in the order the sorting gives. */
class MediaSelectorResponse(val mediaItems: List<BBCMediaItem>) {
    companion object {
        @JvmStatic
        fun fromServerModel(response: MediaSelectorServerResponse, sorting: Weighting.MediaConnectionSorting, clock: Clock,
                            duration: Duration, resolver: FailoverBackoff.ConnectionResolver): MediaSelectorResponse {
            // Every item shares one expiry, counted from now: with the clock at 1_000 and a
            // 60-minute duration, expiresAt is 3_601_000.
            val expiresAt = clock.currentTimeMillis() + duration.milliseconds
            return MediaSelectorResponse(response.media.map { media ->
                BBCMediaItem(media.kind, sorting.sort(media.connection.map { BBCMediaItemConnection(it) }), clock, expiresAt, resolver)
            })
        }
    }
}

object MediaSelectorServerResponseFactory {
    /** Parses the service's JSON; a body without "media" gives a response whose media is null. */
    @JvmStatic
    fun fromJson(json: String): MediaSelectorServerResponse {
        val root = JSONObject(json)
        return MediaSelectorServerResponse().apply {
            disclaimer = root.optString("disclaimer", null)
            // optJSONArray gives null when media is missing or is not an array, which leaves media
            // null; the client reports that as malformed.
            media = root.optJSONArray("media")?.let { array ->
                (0 until array.length()).map { i ->
                    val item = array.getJSONObject(i)
                    Media().apply {
                        kind = item.optString("kind", null)
                        type = item.optString("type", null)
                        bitrate = item.optString("bitrate", null)
                        encoding = item.optString("encoding", null)
                        expires = item.optString("expires", null)
                        val connections = item.optJSONArray("connection")
                        // A missing connection array yields an empty range, so connection becomes
                        // an empty list rather than null, and the !! is reached only when the
                        // array exists.
                        connection = (0 until (connections?.length() ?: 0)).map { j ->
                            val c = connections!!.getJSONObject(j)
                            Connection().apply {
                                href = c.optString("href", null)
                                transferFormat = c.optString("transferFormat", null)
                                protocol = c.optString("protocol", null)
                                priority = c.optString("priority", null)
                                supplier = c.optString("supplier", null)
                            }
                        }
                    }
                }
            }
        }
    }
}

object Weighting {
    fun interface MediaConnectionSorting {
        fun sort(connections: List<BBCMediaItemConnection>): List<BBCMediaItemConnection>
    }

    /** Lowest priority number first; connections without a priority go last. */
    @JvmField
    val BY_PRIORITY = MediaConnectionSorting { it.sortedBy { c -> c.priority.toIntOrNull() ?: Int.MAX_VALUE } }
}

object FailoverBackoff {
    /** Hands a chosen connection to the callback. */
    fun interface ConnectionResolver {
        fun resolve(connection: BBCMediaItemConnection, callback: BBCMediaItem.ConnectionCallback)
    }

    @JvmField
    val IMMEDIATE = ConnectionResolver { connection, callback -> callback.connectionResolved(connection) }
}
