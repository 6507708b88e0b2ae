/*
 * Pairs search menu items with trackers; trackers default to empty but also accept null.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.rubik.content.link.Tracker

data class ColdStateResponse(
    val items: List<SearchMenuItem>,
    val trackers: List<Tracker>? = emptyList(),
)
