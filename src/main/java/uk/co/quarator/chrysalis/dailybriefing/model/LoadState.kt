/*
 * Models the daily briefing screen as exactly one of three states, and the fragment shows one view
 * for each.
 */
package uk.co.quarator.chrysalis.dailybriefing.model

/**
 * State of the daily briefing screen: loading, an error with its reason, or the story covers and
 * the time the briefing was last updated.
 */
sealed class LoadState {
    object Loading : LoadState()
    data class Error(val message: String) : LoadState()
    data class Fetched(val storyCovers: List<StoryCoverViewModel>, val lastUpdated: Long) : LoadState()
}
