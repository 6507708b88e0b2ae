/*
 * Defines tracking for carousel taps; the implementation here only writes a Timber info log.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

import timber.log.Timber

/** Records taps on the topics carousel of My News. */
interface TopicsCarouselTracking {
    fun trackItemClick(position: Int, itemCount: Int, topicTitle: String, topicHint: String?)
}

class TopicsCarouselTrackingImpl : TopicsCarouselTracking {
    override fun trackItemClick(position: Int, itemCount: Int, topicTitle: String, topicHint: String?) {
        // The zero-based position is logged one-based: position 0 of 5 logs "item 1 of 5". A null
        // hint prints as "null".
        Timber.i("topics carousel: item %d of %d, %s (%s)", position + 1, itemCount, topicTitle, topicHint)
    }
}
