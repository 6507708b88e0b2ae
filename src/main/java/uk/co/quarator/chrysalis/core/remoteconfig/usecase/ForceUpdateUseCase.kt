/*
 * Reports through a callback whether the app must be forced to update.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

interface ForceUpdateUseCase {
    fun checkForForceUpdate(onComplete: (shouldForceUpdate: Boolean) -> Unit)
}
