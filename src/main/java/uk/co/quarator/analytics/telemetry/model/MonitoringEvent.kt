/*
 * Defines a closed set of monitoring events as immutable data with no behaviour of its own. Every
 * event carries an optional MonitoringContext, and the HTTP failures share a nested sealed parent
 * that adds the request URL and method. Because both levels are sealed, a `when` over an event can
 * cover every case without an else branch.
 */
package uk.co.quarator.analytics.telemetry.model

import java.net.URL

sealed class MonitoringEvent {
    /**
     * Nullable on every subtype, so an event can be built when no context is available, and
     * consumers must handle null.
     */
    abstract val appContext: MonitoringContext?

    sealed class HttpError: MonitoringEvent() {
        abstract val requestUrl: URL
        abstract val requestMethod: HttpMethod

        data class TimeOut(
            override val requestUrl: URL,
            override val requestMethod: HttpMethod,
            override val appContext: MonitoringContext?
        ) : HttpError()

        data class EmptyResponse(
            override val requestUrl: URL,
            override val requestMethod: HttpMethod,
            override val appContext: MonitoringContext?
        ) : HttpError()

        // httpErrorCode is nullable, so an invalid-status event may be recorded without any code.
        data class InvalidStatusCode(
            override val requestUrl: URL,
            override val requestMethod: HttpMethod,
            val httpErrorCode: Int?,
            override val appContext: MonitoringContext?
        ) : HttpError()

        data class Unknown(
            override val requestUrl: URL,
            override val requestMethod: HttpMethod,
            val clientErrorCode: Int?,
            override val appContext: MonitoringContext?
        ) : HttpError()
    }

    data class WebViewRenderingCrash(
        val requestUrl: URL,
        val webViewVersion: String?,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class WebViewRenderingTerminated(
        val requestUrl: URL,
        val webViewVersion: String?,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class MissingWebViewError(
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class WebFallback(
        val requestUrl: URL,
        val fallbackReason: String?,
        val unsupportedBlocks: List<String>?,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class DeepLinkOpened(
        val requestUrl: URL,
        val referrer: String?,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class MissingCounternameLabelError(
        val requestUrl: URL,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class JsonError(
        val requestUrl: URL,
        override val appContext: MonitoringContext?,
        val errorReason: String?
    ) : MonitoringEvent()

    /**
     * Unlike JsonError, errorReason is non-null here, so a reason must always be supplied.
     */
    data class SearchColdStateError(
        override val appContext: MonitoringContext?,
        val errorReason: String
    ) : MonitoringEvent()

    data class InvalidVPID(
        val vpid: String?,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    /**
     * Only serviceStartReason is required, while pageUrl and the playback and exception fields may
     * be null; as a data class, two events with equal fields compare equal.
     */
    data class MediaServiceForegroundErrorEvent(
        val pageUrl: URL?,
        val playbackPosition: Long?,
        val playbackDuration: Long?,
        val playbackState: String?,
        val serviceStartReason: String,
        val exceptionClassName: String?,
        val exceptionMessage: String?,
        override val appContext: MonitoringContext?
    ) : MonitoringEvent()
}
