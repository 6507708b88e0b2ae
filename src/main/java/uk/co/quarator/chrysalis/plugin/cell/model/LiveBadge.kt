/*
 * Holds only the text of a live badge; equality compares that text.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

public data class LiveBadge(
    val text: String
)
