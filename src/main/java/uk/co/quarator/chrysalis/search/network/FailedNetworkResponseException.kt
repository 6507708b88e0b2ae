/*
 * Returned for client error code 1070; code and root cause default to null.
 */
package uk.co.quarator.chrysalis.search.network

public class FailedNetworkResponseException(
    override val message: String?,
    public override val code: Int? = null,
    rootCause: Exception? = null
) : DataException(message = message, rootCause = rootCause)
