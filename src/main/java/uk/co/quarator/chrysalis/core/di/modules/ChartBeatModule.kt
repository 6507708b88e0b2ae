/*
 * Binds the ChartBeat interface to ChartBeatDelegate and picks the ChartBeatActions once per app
 * from AppInfo; both bindings are singletons.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatActions
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatWrapper
import uk.co.quarator.chrysalis.core.chartbeat.NoOpChartBeatActions
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

@Module
object ChartBeatModule {
    /**
     * Only the UK app reports to Chartbeat; the other apps get actions that do nothing.
     */
    @Provides
    @Singleton
    fun provideChartBeatActions(appInfo: AppInfo): ChartBeatActions =
        if (appInfo.isUKApp) ChartBeatWrapper() else NoOpChartBeatActions

    /**
     * Exposes the injected delegate under the ChartBeat interface; Singleton makes every ChartBeat
     * request share it.
     */
    @Provides
    @Singleton
    fun provideChartBeatA(chartBeatDelegate: ChartBeatDelegate): ChartBeat = chartBeatDelegate
}
