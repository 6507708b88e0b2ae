/*
 * A highlighted badge variant that marks a card as breaking and carries its label.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

data class Breaking(val text: String): HighlightedBadge()
