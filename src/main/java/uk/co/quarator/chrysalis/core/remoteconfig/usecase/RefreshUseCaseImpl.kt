/*
 * Runs the refresh action once the whole-minute gap since the last fetch exceeds the configured
 * refresh time.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import uk.co.quarator.rubik.rubiktime.CurrentTime

class RefreshUseCaseImpl @Inject constructor(
    private val currentTime: CurrentTime,
    private val appConfigUseCase: AppConfigUseCase
) : RefreshUseCase {

    override fun checkRefresh(timeLastFetched: Long, refreshAction: () -> Unit) {
        val appLastRefreshed = currentTime.time().milliseconds.inWholeMinutes
        val lastRefreshed = timeLastFetched.milliseconds.inWholeMinutes

        // Strictly greater: with refreshTime 15 and a last fetch at minute 100, minute 115 skips
        // and 116 refreshes.
        if (appLastRefreshed - lastRefreshed > appConfigUseCase.appConfig.refreshTime) {
            refreshAction.invoke()
        }
    }
}
