/*
 * Wraps a refresh failure's code and message as a throwable.
 */
package uk.co.quarator.authtoolkit.federatedFlow

data class RefreshException(val errorCode: Int, val errorMessage: String) : Exception()
