/*
 * Forwards analytics events to an Echo client, picking the Echo call by event subtype. Each track
 * call first resets the producer to the default, so a producer set for one content event does not
 * carry into later events. A content event may send two Echo calls: a page view and, when an ATI
 * v2 event is found, a user action. Mapping failures are logged instead of thrown.
 */
package uk.co.quarator.analytics.echo

import timber.log.Timber
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class EchoTrackingService(
    private val echo: Echo,
    private val defaultProducer: Producer?
) : TrackingService {

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            echo.enable()
        } else {
            echo.disable()
        }
    }

    override fun startSession() {
        echo.start()
    }

    override fun track(event: Event) {
        // This reset runs on every call because the content branch below may replace the producer.
        echo.setProducer(defaultProducer)
        when (event) {
            is Event.Action -> {
                val echoUserAction = event.toEchoUserAction()
                if (echoUserAction != null) {
                    // The labels are copied into a new HashMap before being handed to Echo.
                    echo.userActionEvent(echoUserAction.actionType, echoUserAction.actionName, HashMap(echoUserAction.eventLabels))
                } else {
                    Timber.e("Error mapping echo user action event")
                }
            }
            is Event.Navigate -> echo.viewEvent(event.name, HashMap(event.toLabels()))
            is Event.Content -> {
                val echoPageView = event.toEchoPageView()
                if (echoPageView != null) {
                    echoPageView.producer?.let { echo.setProducer(it) }
                    echo.viewEvent(echoPageView.counterName, HashMap(echoPageView.toLabels()))
                    Timber.d("Echo Page View: ${echoPageView.toLabels()}")
                } else {
                    Timber.e("Error mapping echo page view event")
                }
                // This runs whether or not the page view mapped, so the ATI v2 user action is
                // still sent.
                event.findAtiV2Event()?.toUserAction()?.let {
                    echo.userActionEvent(it.actionType, it.actionName, HashMap(it.eventLabels))
                }
            }
            is Event.UserBagEvent -> {
                val customEventWrapper = hashMapOf("custom_event_json" to event.labels)
                echo.userActionEvent(event.actionType, event.actionName, customEventWrapper)
            }
        }
    }

    companion object {
        const val ATI_V1_TRACKER = "ati_v1"
        const val ATI_V2_EVENT_TRACKER = "ati_v2_event"
        const val ATI_V2_TRACKER = "ati_v2"
    }
}
