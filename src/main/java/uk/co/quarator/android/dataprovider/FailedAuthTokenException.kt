/*
 * DataException for auth token failures; the message and root cause go to the superclass, while
 * the optional code stays here.
 */
package uk.co.quarator.android.dataprovider

class FailedAuthTokenException(override val message: String?, val code: Int? = null, rootCause: Exception? = null) :
    DataException(message, rootCause)
