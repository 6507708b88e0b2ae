/*
 * Contract for page tracking: it starts with trackers, a share URL and content, takes scroll depth
 * and events, and can pause, resume and close.
 */
package uk.co.quarator.chrysalis.ads

import uk.co.quarator.rubik.content.Content

interface PageTrackingGateway {
    fun start(trackers: Map<String, String>, shareUrl: String?, contentList: List<Content>)
    fun close()
    fun updateScrollDepth(scrollDepth: Float)
    fun trackPage(eventName: String, eventProperties: Pair<String, List<String>>)
    fun pause()
    fun resume()
}
