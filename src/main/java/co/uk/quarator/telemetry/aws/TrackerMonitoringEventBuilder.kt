/*
 * Builds a monitoring event from a tracker's string payload. Only the telemetry tracker type
 * produces an event, a WebFallback carrying the fallback reason and the unsupported block list
 * read from the payload; any other type gives null.
 */
package co.uk.quarator.telemetry.aws

import java.net.URL

import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent.WebFallback

internal object TrackerMonitoringEventBuilder {
    const val TRACKER_TYPE_TELEMETRY = "pg_telemetry"
    private const val FALLBACK_REASON = "fallback_reason"
    private const val UNSUPPORTED_BLOCKS = "unsupported_blocks"

    private fun getFallbackReason(trackerPayload: Map<String, String?>): String? {
        return trackerPayload[FALLBACK_REASON]
    }

    private fun getUnsupportedBlocks(trackerPayload: Map<String, String?>): List<String>? {
        // Splits on commas and trims each part, so "a, b ,c" becomes [a, b, c]; a missing key or a
        // null value gives null, and an empty string gives a list with one empty entry.
        return trackerPayload[UNSUPPORTED_BLOCKS]?.split(",")?.map { it.trim() }
    }

    fun buildEvent(
        trackerType: String,
        requestUrl: URL,
        trackerPayload: Map<String, String?>,
        monitoringContext: MonitoringContext
    ): MonitoringEvent? {
        return when (trackerType) {
            TRACKER_TYPE_TELEMETRY -> {
                WebFallback(
                    requestUrl = requestUrl,
                    fallbackReason = getFallbackReason(trackerPayload),
                    unsupportedBlocks = getUnsupportedBlocks(trackerPayload),
                    appContext = monitoringContext
                )
            }
            else -> null
        }
    }
}
