/*
 * A suspending contract, so callers run it inside a coroutine; the endpoint comes with each call
 * instead of being held.
 */
package co.uk.quarator.telemetry.aws.network

import java.net.URL
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent

/** Sends monitoring events to the telemetry endpoint at telemetryApiUrl. */
interface MonitoringRepository {
    suspend fun sendEvent(monitoringEvent: MonitoringEvent, telemetryApiUrl: URL)
}
