package uk.co.quarator.chrysalis.search.network

/**
 * A response that could not be mapped to display items.
 */
object UnknownDataMappingException : DataException()
