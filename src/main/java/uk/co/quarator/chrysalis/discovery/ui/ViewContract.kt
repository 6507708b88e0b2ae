/*
 * Closed set of feed states, so any exhaustive when over them, as in TopStoriesFragment, must
 * handle all four.
 */
package uk.co.quarator.chrysalis.discovery.ui

import uk.co.quarator.rubik.content.Content

/** States of the top stories feed. */
sealed class ViewContract {
    object Loading : ViewContract()
    object Refreshing : ViewContract()
    data class Fetched(val contentData: List<Content>, val timeLastFetched: Long) : ViewContract()
    /**
     * messageId is a string resource id.
     */
    data class Error(val messageId: Int) : ViewContract()
}
