/*
 * Supplies a SearchTrackingPresenter built on the graph's TrackingService.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter

/**
 * The search audit's tracking, shared by the screens that report search results and their use.
 */
@Module
object SearchAuditSharedStatsModule {
    /**
     * Unscoped, so each injection site gets its own presenter.
     */
    @Provides
    fun provideTrackingPresenter(trackingService: TrackingService): SearchTrackingPresenter =
        SearchTrackingPresenter(trackingService)
}
