/*
 * Returned when the client reports AUTH_ERROR_CODE; code and root cause default to null.
 */
package uk.co.quarator.chrysalis.search.network

public class FailedAuthTokenException(
    override val message: String?,
    public override val code: Int? = null,
    rootCause: Exception? = null
) : DataException(message = message, rootCause = rootCause)
