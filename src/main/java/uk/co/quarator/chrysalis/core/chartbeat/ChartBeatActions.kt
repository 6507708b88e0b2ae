package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context

/**
 * Abstracts the Chartbeat tracker calls so ChartBeatDelegate can drive either the real
 * ChartBeatWrapper or the do-nothing NoOpChartBeatActions.
 */
interface ChartBeatActions {
    fun setDebugMode()
    fun setLiveMode()
    fun start(context: Context, config: Config)
    fun stop()
    fun pause()
    fun trackView(context: Context, viewInfo: ViewInfo)
    fun leaveCurrentView(id: String)
    fun setUserLoggedIn()
    fun setUserLoggedOut()
    fun trackUserInteraction()
}
