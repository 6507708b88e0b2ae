/*
 * Card-level breaking badge holding only its text, built by toBreakingBadge.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

data class BreakingBadge(val text: String)
