/*
 * Decides from the last fetch time whether to run a supplied refresh action.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

interface RefreshUseCase {

    fun checkRefresh(timeLastFetched: Long, refreshAction: () -> Unit)
}
