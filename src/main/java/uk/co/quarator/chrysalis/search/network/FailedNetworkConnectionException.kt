/*
 * Returned for client error code 1010; code and root cause default to null.
 */
package uk.co.quarator.chrysalis.search.network

public class FailedNetworkConnectionException(
    override val message: String?,
    public override val code: Int? = null,
    rootCause: Exception? = null
) : DataException(message = message, rootCause = rootCause)
