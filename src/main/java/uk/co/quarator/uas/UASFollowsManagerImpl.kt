/*
 * Each follows operation hands a listener to UASRequesting and suspends until that listener
 * answers. call turns the callback into a Result on the given dispatcher, and map adapts the
 * listener to the response type each request gives. Adds, removes and batch adds answer with the
 * follows that were passed in, not the server's copy. Fetches convert each server event to a
 * UASFollow.
 */
package uk.co.quarator.uas

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.filters.FilterHelper
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

/**
 * The follows activity of one resource domain, through [UASRequesting]. A failed call holds a
 * [UASFollowsManager.UASException] with the [UASError].
 */
internal class UASFollowsManager(
    private val dispatcher: CoroutineDispatcher,
    private val resourceFilters: List<UASFilter>,
    private val requesting: UASRequesting,
    private val resourceDomain: UASDomainFilter.ResourceDomain
) : FollowsManager {

    /**
     * Its message carries the error code; for example, code 404 gives "UAS error 404".
     */
    class UASException(val uasError: UASError) : Exception("UAS error ${uasError.errorCode}")

    override suspend fun addFollow(follow: UASFollow): Result<UASFollow> = call { listener ->
        requesting.post(follow.toUASActivityEvent(resourceDomain), FOLLOWS, listener.map { follow }, mutableMapOf())
    }

    /**
     * postBatch takes the map before the listener, the reverse of post's order.
     */
    override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> = call { listener ->
        requesting.postBatch(follows.map { it.toUASActivityEvent(resourceDomain) }, FOLLOWS, mutableMapOf(), listener.map { follows })
    }

    override suspend fun fetchFollows(): Result<List<UASFollow>> = fetchFollows(emptyList())

    /**
     * The path always puts this manager's resource filters and its domain filter ahead of the
     * caller's filters; with no caller filters, only those apply.
     */
    override suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>> = call { listener ->
        val path = FilterHelper().createUrlWithFilters(FOLLOWS, resourceFilters + UASDomainFilter(resourceDomain), filters)
        requesting.batchGet(listener.map { events: List<UASServerActivityEvent> -> events.map { it.toUASFollow() } }, path)
    }

    override suspend fun removeFollow(follow: UASFollow): Result<UASFollow> = call { listener ->
        requesting.delete(follow.toUASActivityEvent(resourceDomain), FOLLOWS, listener.map { follow })
    }

    private suspend fun <T> call(request: (UASListener<T>) -> Unit): Result<T> = withContext(dispatcher) {
        // Requesting must call exactly one callback, exactly once. A second resume throws
        // IllegalStateException, and no call at all leaves the coroutine suspended. Anything
        // request throws itself leaves call as an exception, not as a failed Result.
        suspendCoroutine { continuation ->
            request(object : UASListener<T> {
                override fun onSuccess(response: T) = continuation.resume(Result.success(response))
                override fun onError(uasError: UASError) = continuation.resume(Result.failure(UASException(uasError)))
            })
        }
    }

    /**
     * Wraps the outer listener: success values pass through transform first, and errors pass
     * through unchanged.
     */
    private fun <S, T> UASListener<T>.map(transform: (S) -> T): UASListener<S> = object : UASListener<S> {
        override fun onSuccess(response: S) = this@map.onSuccess(transform(response))
        override fun onError(uasError: UASError) = this@map.onError(uasError)
    }

    private fun UASServerActivityEvent.toUASFollow() = UASFollow(resourceId, resourceType, action, actionContext, metaData)

    private companion object {
        const val FOLLOWS = "follows"
    }
}
