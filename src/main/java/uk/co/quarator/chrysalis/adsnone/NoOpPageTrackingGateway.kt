/*
 * Page tracking gateway in which every call returns Unit without acting, so callers can start,
 * track, pause, resume and close pages with no tracking happening.
 */
package uk.co.quarator.chrysalis.adsnone

import uk.co.quarator.chrysalis.ads.PageTrackingGateway
import uk.co.quarator.rubik.content.Content

class NoOpPageTrackingGateway : PageTrackingGateway {

    override fun start(trackers: Map<String, String>, shareUrl: String?, contentList: List<Content>) = Unit

    override fun trackPage(eventName: String, eventProperties: Pair<String, List<String>>) = Unit

    override fun updateScrollDepth(scrollDepth: Float) = Unit

    override fun pause() = Unit

    override fun resume() = Unit

    override fun close() = Unit
}
