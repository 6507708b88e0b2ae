/*
 * Turns an app monitoring event and the device details into the serialisable metric body that
 * matches the event's kind. Each event subtype becomes one body subtype, carrying its URL, its
 * request method, any extra fields, the device info passed in unchanged, and a location string.
 * The single entry point is convertEvent. For HTTP status failures it splits the codes into
 * unauthorised, client-side and invalid-response bodies, and for the client-side case it calls
 * toErrorName to turn a WebView error constant into readable text. Nothing is kept between calls.
 */
package co.uk.quarator.telemetry.aws.data

import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME

import uk.co.quarator.analytics.telemetry.model.MonitoringEvent

/**
 * Holds no state, so every result depends only on the arguments of the call, and the same inputs
 * always map to the same kind of body with the same field values.
 */
object AWSMetricBodyAdapter {
    /**
     * The when has no else branch, so it compiles only while these branches cover every
     * MonitoringEvent case. Most branches copy requestUrl with toString() and the request method
     * by its name property. Every branch sets location to appContext's serialisedName, or to an
     * empty string when appContext or that name is null. MediaServiceForegroundError keeps a
     * nullable URL taken from pageUrl, MissingWebViewError and SearchColdStateError send no URL,
     * and InvalidVPID sends the vpid as text. HttpError.Unknown forwards clientErrorCode as a raw
     * number without naming it.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun convertEvent(monitoringEvent: MonitoringEvent, deviceInfo: SerializableAWSDeviceInfo): SerializableAWSMetricBody = when (monitoringEvent) {
        is MonitoringEvent.JsonError -> SerializableAWSMetricBody.JsonError(
            metricUrl = monitoringEvent.requestUrl.toString(),
            jsonError = monitoringEvent.errorReason,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.HttpError.TimeOut -> SerializableAWSMetricBody.HttpTimeoutError(
            metricUrl = monitoringEvent.requestUrl.toString(),
            requestMethod = monitoringEvent.requestMethod.name,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.HttpError.EmptyResponse -> SerializableAWSMetricBody.HttpEmptyResponseError(
            metricUrl = monitoringEvent.requestUrl.toString(),
            requestMethod = monitoringEvent.requestMethod.name,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.HttpError.Unknown -> SerializableAWSMetricBody.HttpUnknownError(
            metricUrl = monitoringEvent.requestUrl.toString(),
            requestMethod = monitoringEvent.requestMethod.name,
            errorCode = monitoringEvent.clientErrorCode,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.HttpError.InvalidStatusCode -> when (monitoringEvent.httpErrorCode) {
            // Branches are tried in order. 401 and 403 become an unauthorised body. Any code of
            // zero or below is treated as a client-side failure, since WebViewClient's ERROR_
            // constants are negative, and is named through toErrorName. Every other code, such as
            // 404 or 500, is sent unchanged in HttpInvalidResponseError. For example, 0 lands in
            // the client-side branch and is named "Unknown Code 0", because no listed constant
            // matches it.
            401, 403 -> SerializableAWSMetricBody.HttpUnauthorisedError(
                metricUrl = monitoringEvent.requestUrl.toString(),
                requestMethod = monitoringEvent.requestMethod.name,
                deviceInfo = deviceInfo,
                location = monitoringEvent.appContext?.serialisedName.orEmpty()
            )
            in IntRange(Int.MIN_VALUE, 0) -> SerializableAWSMetricBody.ClientSideHttpError(
                metricUrl = monitoringEvent.requestUrl.toString(),
                requestMethod = monitoringEvent.requestMethod.name,
                errorName = toErrorName(monitoringEvent.httpErrorCode),
                deviceInfo = deviceInfo,
                location = monitoringEvent.appContext?.serialisedName.orEmpty()
            )
            else -> SerializableAWSMetricBody.HttpInvalidResponseError(
                metricUrl = monitoringEvent.requestUrl.toString(),
                requestMethod = monitoringEvent.requestMethod.name,
                errorCode = monitoringEvent.httpErrorCode,
                deviceInfo = deviceInfo,
                location = monitoringEvent.appContext?.serialisedName.orEmpty()
            )
        }
        is MonitoringEvent.WebViewRenderingCrash -> SerializableAWSMetricBody.WebViewRenderingCrash(
            metricUrl = monitoringEvent.requestUrl.toString(),
            webViewVersion = monitoringEvent.webViewVersion,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.WebViewRenderingTerminated -> SerializableAWSMetricBody.WebViewRenderingTerminated(
            metricUrl = monitoringEvent.requestUrl.toString(),
            webViewVersion = monitoringEvent.webViewVersion,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.DeepLinkOpened -> SerializableAWSMetricBody.DeepLinkOpened(
            metricUrl = monitoringEvent.requestUrl.toString(),
            referrer = monitoringEvent.referrer,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.MediaServiceForegroundErrorEvent -> SerializableAWSMetricBody.MediaServiceForegroundError(
            metricUrl = monitoringEvent.pageUrl?.toString(),
            playbackPosition = monitoringEvent.playbackPosition,
            playbackDuration = monitoringEvent.playbackDuration,
            playbackState = monitoringEvent.playbackState,
            serviceStartReason = monitoringEvent.serviceStartReason,
            exceptionClassName = monitoringEvent.exceptionClassName,
            exceptionMessage = monitoringEvent.exceptionMessage,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.MissingWebViewError -> SerializableAWSMetricBody.MissingWebViewError(
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.WebFallback -> SerializableAWSMetricBody.WebFallback(
            metricUrl = monitoringEvent.requestUrl.toString(),
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty(),
            fallbackReason = monitoringEvent.fallbackReason,
            unsupportedBlocks = monitoringEvent.unsupportedBlocks
        )
        is MonitoringEvent.MissingCounternameLabelError -> SerializableAWSMetricBody.MissingCounternameLabelError(
            metricUrl = monitoringEvent.requestUrl.toString(),
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.InvalidVPID -> SerializableAWSMetricBody.InvalidVPid(
            vpid = monitoringEvent.vpid.toString(),
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
        is MonitoringEvent.SearchColdStateError -> SerializableAWSMetricBody.SearchColdStateError(
            errorReason = monitoringEvent.errorReason,
            deviceInfo = deviceInfo,
            location = monitoringEvent.appContext?.serialisedName.orEmpty()
        )
    }

    // Maps WebView client error codes to their constant names
    fun toErrorName(errorCode: Int?): String = when (errorCode) {
        // The first matching constant wins. ERROR_UNKNOWN yields its own name, which differs from
        // the "Unknown Code" text returned for values that none of these constants match.
        ERROR_UNKNOWN -> "ERROR_UNKNOWN"
        ERROR_HOST_LOOKUP -> "ERROR_HOST_LOOKUP"
        ERROR_UNSUPPORTED_AUTH_SCHEME -> "ERROR_UNSUPPORTED_AUTH_SCHEME"
        ERROR_AUTHENTICATION -> "ERROR_AUTHENTICATION"
        ERROR_PROXY_AUTHENTICATION -> "ERROR_PROXY_AUTHENTICATION"
        ERROR_CONNECT -> "ERROR_CONNECT"
        ERROR_IO -> "ERROR_IO"
        // This WebView constant reaches here only through the client-side branch of convertEvent.
        // A timeout reported as MonitoringEvent.HttpError.TimeOut becomes HttpTimeoutError instead
        // and never passes through this mapping.
        ERROR_TIMEOUT -> "ERROR_TIMEOUT"
        ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP"
        ERROR_UNSUPPORTED_SCHEME -> "ERROR_UNSUPPORTED_SCHEME"
        ERROR_FAILED_SSL_HANDSHAKE -> "ERROR_FAILED_SSL_HANDSHAKE"
        ERROR_BAD_URL -> "ERROR_BAD_URL"
        ERROR_FILE -> "ERROR_FILE"
        ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND"
        ERROR_TOO_MANY_REQUESTS -> "ERROR_TOO_MANY_REQUESTS"
        // Any value not listed here, including null, falls to the else text built with a string
        // template. So null gives "Unknown Code null", and -99, which is not one of these
        // constants, gives "Unknown Code -99".
        ERROR_UNSAFE_RESOURCE -> "ERROR_UNSAFE_RESOURCE"
        else -> "Unknown Code $errorCode"
    }
}
