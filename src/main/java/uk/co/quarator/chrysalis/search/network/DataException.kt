/*
 * Subclasses override code when they carry a client error code; it is null otherwise. rootCause is
 * kept as the exception's cause.
 */
package uk.co.quarator.chrysalis.search.network

/**
 * Why a search data request failed; code is the client's error code where there is one.
 */
abstract class DataException(override val message: String? = null, rootCause: Exception? = null) :
    Exception(message, rootCause) {
    open val code: Int? = null
}
