/*
 * Callers pass a Context only to start the tracker and to track a view; stopping, pausing, leaving
 * and interaction calls need none.
 */
package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker

/**
 * Page-view tracking of the content screens.
 */
interface ChartBeat {
    fun startTracker(context: Context, config: Config)
    fun stopTracker()
    fun pauseTracker()
    fun trackView(context: Context, trackers: List<Tracker>)
    fun leaveCurrentView()
    fun trackUserInteraction()
}
