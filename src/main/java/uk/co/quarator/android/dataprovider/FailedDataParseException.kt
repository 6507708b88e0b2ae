/*
 * DataException for parse failures, passing its message and no root cause to the superclass.
 */
package uk.co.quarator.android.dataprovider

class FailedDataParseException(override val message: String?) : DataException(message, null)
