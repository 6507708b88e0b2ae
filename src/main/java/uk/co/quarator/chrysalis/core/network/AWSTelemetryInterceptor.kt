/*
 * Reports failed HTTP exchanges to a monitoring service without changing the response that the
 * OkHttp chain returns. After the request proceeds, any status outside 0 to 200 produces an
 * invalid-status event, tagged with a context chosen from the URL path. A response with a null
 * body also produces a separate empty-response event. Each event is sent on its own IO coroutine,
 * so intercept returns before reporting finishes.
 */
package uk.co.quarator.chrysalis.core.network

import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService

class AWSTelemetryInterceptor(private val monitoringService: MonitoringService) : Interceptor {

    /**
     * Upper bound for a single send, converted to 10,000 milliseconds when reporting.
     */
    private val timeoutSeconds = 10L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseCode = response.code
        // Codes 0 through 200 inclusive pass through unreported, while a 404 or a 301 goes on to
        // reporting.
        if (responseCode in 0..200) return response
        request.url.toUrl()?.let { url ->
            val monitoringContext = resolveContext(url)
            reportInvalidStatusCode(url, request, responseCode, monitoringContext)
            // Only a response whose body is null also gets an empty-response event, and the
            // response object itself is returned either way.
            response.takeIf { it.body == null }
                    ?.apply { reportEmptyResponse(url, request.method.toHttpMethod(), monitoringContext) }
        }
        return response
    }

    private fun reportInvalidStatusCode(
        requestUrl: URL,
        request: Request,
        responseCode: Int,
        monitoringContext: MonitoringContext
    ) {
        val event = MonitoringEvent.HttpError.InvalidStatusCode(
                requestUrl,
                request.method.toHttpMethod(),
                responseCode,
                monitoringContext)
        launchReportingInForeground(event)
    }

    private fun reportEmptyResponse(
        requestUrl: URL,
        requestMethod: HttpMethod,
        monitoringContext: MonitoringContext
    ) {
        val event = MonitoringEvent.HttpError.EmptyResponse(
                requestUrl,
                requestMethod,
                monitoringContext)
        launchReportingInForeground(event)
    }

    private fun launchReportingInForeground(event: MonitoringEvent.HttpError) {
        // A fresh scope is created for each event and is not tied to any lifecycle; if the send
        // exceeds the timeout, the coroutine is cancelled and that event is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            withTimeout(TimeUnit.SECONDS.toMillis(timeoutSeconds)) {
                monitoringService.sendMonitoringEvent(event)
            }
        }
    }

    /**
     * Wraps the conversion so that any exception is logged and turned into null instead of
     * propagating.
     */
    private fun HttpUrl.toUrl(): URL? {
        return try {
            toUrl()
        } catch (e: Exception) {
            Timber.e(e, "Could not convert HttpUrl to Url. Malformed URL: $this")
            null
        }
    }

    private fun String.toHttpMethod(): HttpMethod {
        // Matching is exact and case-sensitive, so "PUT" and "get" both map to UNKNOWN.
        return when (this) {
            "GET" -> HttpMethod.GET
            "POST" -> HttpMethod.POST
            "DELETE" -> HttpMethod.DELETE
            else -> HttpMethod.UNKNOWN
        }
    }

    private fun resolveContext(url: URL): MonitoringContext {
        return when {
            // A path such as /app-article-api/v1/x is tagged ARTICLE, and every other path falls
            // back to ALL_NEWS.
            url.path.contains("app-article-api") -> MonitoringContext.ARTICLE
            else -> MonitoringContext.ALL_NEWS
        }
    }
}
