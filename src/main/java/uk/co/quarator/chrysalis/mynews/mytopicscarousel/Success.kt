/*
 * Wraps the payload of a successful Result; because of out T, a Success of a subtype also counts
 * as a Result of its supertype.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

data class Success<out T>(val data: T) : Result<T>()
