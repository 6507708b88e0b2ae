package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

/**
 * Card-level live badge holding only the text, built by toLiveBadge.
 */
data class LiveBadge(
    val text: String
)
