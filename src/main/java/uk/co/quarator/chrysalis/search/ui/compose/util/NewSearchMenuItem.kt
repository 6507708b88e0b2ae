package uk.co.quarator.chrysalis.search.ui.compose.util

/**
 * An entry of the serialised cold-state list; its subclasses are registered where it is encoded.
 */
interface NewSearchMenuItem
