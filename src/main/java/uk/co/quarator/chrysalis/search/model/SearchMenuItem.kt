/*
 * Being sealed, every entry kind is declared in this module and package, so when expressions over
 * it can be exhaustive.
 */
package uk.co.quarator.chrysalis.search.model

/**
 * An entry of the search cold-state menu: a topic or a section of topics.
 */
sealed interface SearchMenuItem {
    val type: String
}
