/*
 * Argument-free singleton DataException, signalling that the JSON data is null.
 */
package uk.co.quarator.android.dataprovider

object JSONDataIsNullException : DataException()
