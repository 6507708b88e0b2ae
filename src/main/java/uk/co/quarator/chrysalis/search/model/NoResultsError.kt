package uk.co.quarator.chrysalis.search.model

/**
 * The first page of a search came back empty.
 */
object NoResultsError : Exception("No results")
