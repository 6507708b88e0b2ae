/*
 * Turns failure reports (an invalid id, a socket timeout, a bad HTTP status code, a crashed or
 * terminated web renderer) into monitoring events and passes them to the repository. Every report
 * method builds its event and hands it to sendMonitoringEvent, which checks user consent and a
 * sampling decision before sending anything. A request URL that is null or cannot be parsed makes
 * the report drop its event without sending.
 */
package co.uk.quarator.telemetry.aws

import co.uk.quarator.telemetry.aws.network.MonitoringRepository

import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL

import timber.log.Timber

import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent.HttpError.InvalidStatusCode
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent.HttpError.TimeOut
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent.InvalidVPID
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent.WebViewRenderingCrash
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent.WebViewRenderingTerminated
import uk.co.quarator.analytics.telemetry.service.MonitoringService

internal class NewsMonitoringService(
    private val repository: MonitoringRepository,
    private val telemetryURL: String,
    samplingProbability: Double,
    randomNumberService: MonitoringSamplingRandomNumberService,
    private val hasUserEnabledAnalytics: () -> Boolean,
) : MonitoringService {
    /**
     * Evaluated once, when the instance is built, so for its whole life this instance either sends
     * every consented event or sends none.
     */
    private val isSamplingMonitoringEvent = randomNumberService.passesRandomCheck(samplingProbability)

    /**
     * Returns null for a null receiver or a malformed string, and logs only the malformed case;
     * callers use the null to skip the event.
     */
    private fun String?.toUrl(): URL? {
        return try {
            this?.let { URL(it) }
        } catch (e: MalformedURLException) {
            Timber.e(e, "Could not convert to URL. Check format of url: $this")
            null
        }
    }

    override suspend fun reportInvalidPidError(vpid: String, context: MonitoringContext) {
        sendMonitoringEvent(InvalidVPID(vpid = vpid, appContext = context))
    }

    override suspend fun reportNetworkFetchFailure(coreException: Throwable?, url: String, eventContext: MonitoringContext, httpMethod: HttpMethod) {
        // Only a SocketTimeoutException, or a subclass of it, becomes a TimeOut event; a null
        // cause or any other throwable is ignored without logging.
        if (coreException != null && coreException is SocketTimeoutException) {
            url.toUrl()?.let { sendMonitoringEvent(TimeOut(requestUrl = it, requestMethod = httpMethod, appContext = eventContext)) }
        }
    }

    override suspend fun reportNetworkFetchFailureByCode(errorCode: Int, url: String, context: MonitoringContext, httpMethod: HttpMethod) {
        url.toUrl()?.let { sendMonitoringEvent(monitoringEvent = InvalidStatusCode(requestUrl = it, requestMethod = httpMethod, httpErrorCode = errorCode, appContext = context)) }
    }

    override suspend fun reportWebRendererFailure(
        url: String?,
        isCrash: Boolean,
        webViewVersion: String?,
        context: MonitoringContext,
    ) {
        url.toUrl()?.let {
            // isCrash picks the event type: true gives a crash event and false gives a terminated
            // event, each with the same URL, version and context.
            val failureEvent = when (isCrash) {
                true -> WebViewRenderingCrash(requestUrl = it, webViewVersion = webViewVersion, appContext = context)
                false -> WebViewRenderingTerminated(requestUrl = it, webViewVersion = webViewVersion, appContext = context)
            }
            sendMonitoringEvent(failureEvent)
        }
    }

    override suspend fun sendMonitoringEvent(monitoringEvent: MonitoringEvent) {
        // Consent is read through the lambda on every call, so a change takes effect at once; it
        // is checked before sampling, and either check failing drops the event.
        if (hasUserEnabledAnalytics().not()) return
        if (isSamplingMonitoringEvent.not()) return
        // The telemetry URL is parsed again on each send; if it is malformed, every event is
        // dropped and an error is logged each time.
        telemetryURL.toUrl()?.let {
            Timber.i("Telemetry Event: $monitoringEvent")
            repository.sendEvent(
                monitoringEvent = monitoringEvent,
                telemetryApiUrl = it
            )
        }
    }
}
