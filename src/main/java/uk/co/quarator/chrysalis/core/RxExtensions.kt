package uk.co.quarator.chrysalis.core

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Suspends until the Single succeeds, and returns its value or throws its error.
 */
suspend fun <T : Any> Single<T>.asCoroutine(): T = await()
