/*
 * Returns Dispatchers.IO from an injectable class, so background work takes its dispatcher from
 * the dependency graph.
 */
package uk.co.quarator.chrysalis.core.network

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Supplies the coroutine dispatcher for background work.
 */
class DispatcherProvider @Inject constructor() {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
