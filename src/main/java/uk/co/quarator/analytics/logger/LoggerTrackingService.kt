/*
 * Writes tracking events to the log under a fixed tag instead of sending them anywhere. Events are
 * dropped until setEnabled(true) is called, but startSession logs an app-start entry regardless of
 * that flag.
 */
package uk.co.quarator.analytics.logger

import timber.log.Timber
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService

class LoggerTrackingService : TrackingService {

    private var enabled = false

    private fun logEvent(eventType: String, labels: Map<String, String>) {
        Timber.tag(TAG).i("Name: %s Payload: %s", eventType, "$labels")
    }

    private fun logUserBagEvent(type: String, name: String, labels: String) {
        // The labels string is logged as-is, with the type and name in brackets before it.
        Timber.tag(TAG).i("Name: %s Payload: [%s:%s] %s", "user-bag-event", type, name, labels)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun startSession() {
        logEvent("app-start", emptyMap())
    }

    override fun track(event: Event) {
        if (!enabled) return
        when (event) {
            is Event.Action -> event.payloads.forEach { logEvent("user-action", it.params) }
            is Event.Navigate -> logEvent(event.name, hashMapOf("navigated-to" to event.type))
            is Event.UserBagEvent -> logUserBagEvent(event.actionType, event.actionName, event.labels)
            is Event.Content -> event.payloads.forEach { logEvent("content-page-view", it.params) }
        }
    }

    companion object {
        private const val TAG = "LoggerTrackingService"
    }
}
