package uk.co.quarator.nswapps.corearch

import kotlinx.coroutines.CoroutineScope

/**
 * The context can be read directly, delivered through a callback once it is ready, or read
 * synchronously as null before it exists.
 */
interface AppWithCoreContext<ContextType : CoreContext> {
    val coreContext: ContextType

    /**
     * @param scope a coroutine scope to be used when creating the context if it is not yet available
     * @param onSuccess called with the context once it is available
     */
    fun getContextWhenAvailable(scope: CoroutineScope?, onSuccess: (ContextType) -> Unit)

    /**
     * Same as the overload taking a scope, called without a coroutine scope.
     * @see getContextWhenAvailable
     */
    fun getContextWhenAvailable(onSuccess: (ContextType) -> Unit) =
        getContextWhenAvailable(null, onSuccess)

    /**
     * Returns null if the context was not yet created.
     */
    val contextSynchronously: ContextType?
}
