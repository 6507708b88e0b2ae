/*
 * Exposes the shared semaphore-and-mutex base as a Semaphore, adding no members.
 */
package app.concurrent

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

internal class SemaphoreImpl constructor(permits: Int, acquiredPermits: Int) :
    SemaphoreAndMutexImpl(permits, acquiredPermits), Semaphore
