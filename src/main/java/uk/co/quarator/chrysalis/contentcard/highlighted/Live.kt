/*
 * A highlighted badge variant that marks a card as live and carries its label.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

data class Live(val text: String): HighlightedBadge()
