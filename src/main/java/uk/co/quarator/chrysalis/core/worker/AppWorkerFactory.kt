/*
 * WorkManager worker factory that delegates to an offline sync factory, handing it a function that
 * lists the feed URLs to sync for the current app flavour. The function is passed by reference, so
 * the URLs are built each time the sync factory calls it rather than once at construction.
 */
package uk.co.quarator.chrysalis.core.worker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.DelegatingWorkerFactory
import dagger.Reusable
import javax.inject.Inject
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.sync.factory.OfflineSyncWorkerFactory

@Reusable
@StabilityInferred(parameters = 0)
class AppWorkerFactory @Inject constructor(
    fetchRubikContentUseCase: FetchRubikContentUseCase,
    private val buildFeedUrlUseCase: BuildFeedUrlUseCase,
    private val appFlavour: AppFlavour
) : DelegatingWorkerFactory() {

    init {
        addFactory(OfflineSyncWorkerFactory(fetchRubikContentUseCase, ::getFeedUrlEndpoints))
    }

    /**
     * Every flavour syncs Home; Cymru, Mundo and Arabic add Topics, and Russian and Hindi add
     * Topics and Videos. Any other flavour gets Home alone.
     */
    fun getFeedUrlEndpoints(): List<String> {
        return when (appFlavour) {
            AppFlavour.Uk -> listOf(
                buildFeedUrlUseCase.build(screen = Screen.Home)
            )
            AppFlavour.Cymru, AppFlavour.Mundo, AppFlavour.Arabic -> listOf(
                buildFeedUrlUseCase.build(screen = Screen.Home),
                buildFeedUrlUseCase.build(screen = Screen.Topics)
            )
            AppFlavour.Russian, AppFlavour.Hindi -> listOf(
                buildFeedUrlUseCase.build(screen = Screen.Home),
                buildFeedUrlUseCase.build(screen = Screen.Topics),
                buildFeedUrlUseCase.build(screen = Screen.Videos)
            )
            else -> listOf(buildFeedUrlUseCase.build(screen = Screen.Home))
        }
    }
}
