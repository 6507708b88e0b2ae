package uk.co.quarator.chrysalis.contentcard.highlighted

/** The one badge a highlighted card may carry: Live or Breaking. */
sealed class HighlightedBadge
