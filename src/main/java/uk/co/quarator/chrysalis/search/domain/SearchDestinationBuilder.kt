/*
 * Implementations may shape the opened address by the preview flag as well as by the uri.
 */
package uk.co.quarator.chrysalis.search.domain

/**
 * Builds the address a search result opens from the address it resolved to.
 */
interface SearchDestinationBuilder {
    fun build(uri: String, isPreview: Boolean): String
}
