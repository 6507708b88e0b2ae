/*
 * Sealed set of states: Loading, or Fetched with menu items and nullable trackers.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.rubik.content.link.Tracker

sealed class ViewContract {
    data object Loading : ViewContract()
    data class Fetched(val coldStateResponse: List<SearchMenuItem>, val trackers: List<Tracker>?) :
        ViewContract()
}
