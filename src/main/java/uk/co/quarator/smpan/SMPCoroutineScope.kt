/*
 * Keeps one main-thread coroutine scope, a named media-resolution scope built on it, and a helper
 * for cancelling a scope's children.
 */
package uk.co.quarator.smpan

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.plus

object SMPCoroutineScope {
    private val mainScope: CoroutineScope = MainScope()

    /**
     * Adding a name keeps mainScope's Job, so cancelling children here also cancels every
     * coroutine in mainScope.
     */
    val mediaResolution: CoroutineScope = mainScope + CoroutineName("Media Resolution")

    fun CoroutineScope.cancelChildren(message: String? = null) = coroutineContext.cancelChildren(CancellationException(message))
}
