/*
 * Implements ChartBeat by routing lifecycle and tracking calls to a ChartBeatActions. A sign-in
 * listener is registered only between startTracker and stopTracker. The id of the last tracked
 * view is remembered, so leaveCurrentView reports it once. trackView turns the payload of a
 * "Chartbeat_1" tracker into a ViewInfo.
 */
package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import javax.inject.Inject

class ChartBeatDelegate @Inject constructor(
    private val signInProvider: SignInProvider,
    chartBeatWrapper: ChartBeatActions
) : ChartBeat {

    private val chartBeatActions: ChartBeatActions = chartBeatWrapper
    /**
     * Built once, so the same instance is added in startTracker and removed in stopTracker.
     */
    private val signInListener: SignInListener = ChartBeatSignInListener(chartBeatWrapper)

    private var currentViewId: String? = null
    /**
     * Nothing is sent when no view is current, and clearing the id stops a second call from
     * reporting it again.
     */
    override fun leaveCurrentView() {
        currentViewId?.run { chartBeatActions.leaveCurrentView(this) }
        currentViewId = null
    }

    override fun pauseTracker() {
        chartBeatActions.pause()
    }

    override fun startTracker(context: Context, config: Config) {
        signInProvider.addOnSignInListener(signInListener)
        // The mode is chosen before start, so the SDK is set up with it already applied.
        if (config.isDebug) {
            chartBeatActions.setDebugMode()
        } else {
            chartBeatActions.setLiveMode()
        }
        chartBeatActions.start(context, config)
    }

    override fun stopTracker() {
        signInProvider.removeOnSignInListener(signInListener)
        chartBeatActions.stop()
    }

    override fun trackUserInteraction() {
        chartBeatActions.trackUserInteraction()
    }

    override fun trackView(context: Context, trackers: List<Tracker>) {
        // Only the first "Chartbeat_1" tracker is used. Without one, or with a null payload,
        // nothing is tracked and the current id is cleared.
        trackers.firstOrNull { it.type == "Chartbeat_1" }?.payload?.run {
            val id = this["id"]
            // A payload without "id" keeps the previous currentViewId but is still tracked with an
            // empty id.
            if (id != null) {
                currentViewId = id
            }
            // "A,B" gives ["A", "B"], but split does not trim, so "A, B" gives "A" and " B".
            // Missing keys give "" or empty lists.
            chartBeatActions.trackView(context, ViewInfo(
                    id = id ?: "",
                    title = this["name"] ?: "",
                    authors = this["authors"]?.split(",") ?: emptyList(),
                    sections = this["sections"]?.split(",") ?: emptyList()
            ))
        } ?: run {
            currentViewId = null
        }
    }
}
