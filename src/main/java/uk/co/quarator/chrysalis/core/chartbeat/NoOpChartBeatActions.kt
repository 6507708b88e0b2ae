/*
 * Provides a ChartBeatActions whose every method does nothing, so the delegate and its sign-in
 * listener can run without ever reaching the Chartbeat SDK.
 */
package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context

object NoOpChartBeatActions : ChartBeatActions {
    override fun setDebugMode() {}
    override fun setLiveMode() {}
    override fun start(context: Context, config: Config) {}
    override fun stop() {}
    override fun pause() {}
    override fun leaveCurrentView(id: String) {}
    override fun trackView(context: Context, viewInfo: ViewInfo) {}
    override fun setUserLoggedIn() {}
    override fun setUserLoggedOut() {}
    override fun trackUserInteraction() {}
}
