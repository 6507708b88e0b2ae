/*
 * DataException for unclassified network failures, carrying an optional code and an optional root
 * cause.
 */
package uk.co.quarator.android.dataprovider

class UnknownNetworkException(override val message: String?, val code: Int? = null, rootCause: Exception? = null) :
    DataException(message, rootCause)
