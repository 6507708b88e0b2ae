/*
 * Forwards each ChartBeatActions call to the static Chartbeat SDK Tracker and logs it with Timber.
 * Debug and live mode flip the SDK's global DEBUG_MODE flag, which the delegate sets before start.
 * Because the Tracker is static, state set here is shared across the whole process.
 */
package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context
import com.chartbeat.androidsdk.Tracker
import timber.log.Timber

class ChartBeatWrapper : ChartBeatActions {
    override fun setDebugMode() {
        Tracker.DEBUG_MODE = true
    }

    override fun setLiveMode() {
        Tracker.DEBUG_MODE = false
    }

    override fun start(context: Context, config: Config) {
        // Passes the application context, so the SDK holds no Activity. This is the same Tracker
        // class as the import.
        com.chartbeat.androidsdk.Tracker.setupTracker(
                config.accountId,
                config.domain,
                context.applicationContext)
        // The account id and domain appear in debug logs.
        Timber.d("setupTracker: accountId = ${config.accountId} domain= ${config.domain}")
    }

    override fun stop() {
        Tracker.stopTracker()
        Timber.d("stopTracker")
    }

    override fun pause() {
        Tracker.pauseTracker()
        Timber.d("pauseTracker")
    }

    override fun trackView(context: Context, viewInfo: ViewInfo) {
        // Authors and sections are handed over right after trackView. When the payload lacked
        // them, they arrive here as empty lists.
        Tracker.trackView(context, viewInfo.id, viewInfo.title)
        Timber.d("trackView: id = ${viewInfo.id} title = ${viewInfo.title}")
        Tracker.setAuthors(viewInfo.authors)
        Timber.d("setAuthors: authors = ${viewInfo.authors}")
        Tracker.setSections(viewInfo.sections)
        Timber.d("setSections: sections = ${viewInfo.sections}")
    }

    override fun leaveCurrentView(id: String) {
        Tracker.userLeftView(id)
        Timber.d("userLeftView: id = $id")
    }

    override fun setUserLoggedIn() {
        Tracker.setUserLoggedIn()
        Timber.d("setUserLoggedIn")
    }

    override fun setUserLoggedOut() {
        // Signing out maps to the SDK's anonymous-user state.
        Tracker.setUserAnonymous()
        Timber.d("setUserAnonymous")
    }

    override fun trackUserInteraction() {
        Tracker.userInteracted()
        Timber.d("userInteracted")
    }
}
