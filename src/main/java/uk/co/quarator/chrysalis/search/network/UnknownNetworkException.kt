/*
 * Returned for any client error code not listed by mapErrorType; code defaults to null.
 */
package uk.co.quarator.chrysalis.search.network

public class UnknownNetworkException(
    override val message: String?,
    public override val code: Int? = null,
    rootCause: Exception? = null
) : DataException(message = message, rootCause = rootCause)
