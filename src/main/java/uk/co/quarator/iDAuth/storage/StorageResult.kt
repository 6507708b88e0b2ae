/*
 * A Success may hold null, so valueOrNull cannot tell a stored null from a failure; valueOrThrow
 * can.
 */
package uk.co.quarator.iDAuth.storage

import uk.co.quarator.iDAuth.StorageException

/**
 * The outcome of a store read or write: the value, or the error that stopped it.
 */
sealed class StorageResult<out T> {
    data class Success<out T>(val value: T) : StorageResult<T>()
    data class Failure(val error: Throwable) : StorageResult<Nothing>()

    /**
     * A Failure gives null here, so callers that read only this treat store errors as an absent
     * value.
     */
    val valueOrNull: T?
        get() = (this as? Success)?.value

    /**
     * A failure is thrown as StorageException, wrapping any other error.
     */
    val valueOrThrow: T
        get() = when (this) {
            is Success -> value
            is Failure -> throw error as? StorageException ?: StorageException(cause = error)
        }
}
