package uk.co.quarator.android.dataprovider

/**
 * Why a data request failed; the subclasses in this package are all the cases.
 */
sealed class DataException(override val message: String? = null, rootCause: Exception? = null) :
    Exception(message, rootCause)
