/*
 * Declares suspending operations for reporting failures to monitoring, each taking a
 * MonitoringContext: invalid pid errors for a vpid, network fetch failures described by either a
 * throwable or an error code, and web renderer failures. A generic sendMonitoringEvent sends a
 * prebuilt MonitoringEvent. Being suspend functions, they must be called from a coroutine or
 * another suspend function.
 */
package uk.co.quarator.analytics.telemetry.service

import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent

interface MonitoringService {
    suspend fun reportInvalidPidError(
        vpid: String,
        context: MonitoringContext,
    )

    suspend fun reportNetworkFetchFailure(
        coreException: Throwable?,
        url: String,
        eventContext: MonitoringContext,
        httpMethod: HttpMethod,
    )

    suspend fun reportNetworkFetchFailureByCode(
        errorCode: Int,
        url: String,
        context: MonitoringContext,
        httpMethod: HttpMethod,
    )

    suspend fun reportWebRendererFailure(
        url: String?,
        isCrash: Boolean,
        webViewVersion: String?,
        context: MonitoringContext,
    )

    suspend fun sendMonitoringEvent(monitoringEvent: MonitoringEvent)
}
