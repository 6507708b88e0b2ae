/*
 * Argument-free singleton DataException, signalling that the data is null.
 */
package uk.co.quarator.android.dataprovider

object DataIsNullException : DataException()
