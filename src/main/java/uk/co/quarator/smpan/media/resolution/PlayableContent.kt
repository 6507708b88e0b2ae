/*
 * Pairs each playable transport format name with the ResolvedContentUrl subclass that a connection
 * in that format becomes. dash gives DashResolvedContentUrl and plain gives
 * ProgressiveResolvedContentUrl, both built from the connection's href.
 */
package uk.co.quarator.smpan.media.resolution

import uk.co.quarator.mediaselector.models.BBCMediaItemConnection
import uk.co.quarator.smpan.media.model.DashResolvedContentUrl
import uk.co.quarator.smpan.media.model.ProgressiveResolvedContentUrl
import uk.co.quarator.smpan.media.model.ResolvedContentUrl

/** A transfer format SMP can play, and how a connection in it becomes a content URL (with its subtitles URL). */
interface PlayableContent {
    fun transportFormat(): String
    /**
     * The second argument is passed unchanged to the URL's constructor alongside the href and may
     * be null.
     */
    fun createContentUrlForTransportFormat(connection: BBCMediaItemConnection, manifestUrl: String?): ResolvedContentUrl
}

class DashPlayableContent : PlayableContent {
    override fun transportFormat() = "dash"
    override fun createContentUrlForTransportFormat(connection: BBCMediaItemConnection, manifestUrl: String?) =
        DashResolvedContentUrl(connection.href, manifestUrl)
}

class ProgressivePlayableContent : PlayableContent {
    override fun transportFormat() = "plain"
    override fun createContentUrlForTransportFormat(connection: BBCMediaItemConnection, manifestUrl: String?) =
        ProgressiveResolvedContentUrl(connection.href, manifestUrl)
}
