/*
 * Wraps an integer rank for a badge, with no range check on the value.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

data class RankBadge(
    val rank: Int
)
