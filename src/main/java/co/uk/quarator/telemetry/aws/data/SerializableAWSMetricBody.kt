/*
 * Defines the JSON bodies of monitoring events as a sealed hierarchy for kotlinx.serialization.
 * Because the base class is sealed and serializable, a body encoded through the base serializer
 * carries a class discriminator whose value is the subclass's @SerialName, and decoding picks the
 * subclass from that value. Each subclass fixes its metric in its own body, so callers supply only
 * the event's fields, the device info and the location. @Keep stops code shrinking from removing
 * these classes.
 */
package co.uk.quarator.telemetry.aws.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The metric a body reports: its name (checked against the allowed events) and a count of one. */
@Keep
@Serializable
data class SerializableAWSMetric(val name: String, val value: Int = 1)

/**
 * The JSON body posted to the telemetry endpoint for one monitoring event. Every body carries its
 * metric, the device info and the location (the app context's serialised name).
 */
@Keep
@Serializable
sealed class SerializableAWSMetricBody {
    abstract val metric: SerializableAWSMetric
    abstract val deviceInfo: SerializableAWSDeviceInfo
    abstract val location: String

    /**
     * Carries only non-null event fields: URL, method and errorName are all required.
     */
    @Serializable @SerialName("ClientSideHttpError")
    data class ClientSideHttpError(val metricUrl: String, val requestMethod: String, val errorName: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("ClientSideHttpError")
    }

    /**
     * referrer is nullable, so the body can be built when no referrer is at hand.
     */
    @Serializable @SerialName("DeepLinkOpened")
    data class DeepLinkOpened(val metricUrl: String, val referrer: String?, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("DeepLinkOpened")
    }

    /**
     * errorCode is nullable here and in HttpUnknownError, so these two can be built without a
     * code; the empty, timeout and unauthorised bodies carry no code at all.
     */
    @Serializable @SerialName("HttpInvalidResponseError")
    data class HttpInvalidResponseError(val metricUrl: String, val requestMethod: String, val errorCode: Int?, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("HttpInvalidResponseError")
    }

    @Serializable @SerialName("HttpEmptyResponseError")
    data class HttpEmptyResponseError(val metricUrl: String, val requestMethod: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("HttpEmptyResponseError")
    }

    @Serializable @SerialName("HttpTimeoutError")
    data class HttpTimeoutError(val metricUrl: String, val requestMethod: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("HttpTimeoutError")
    }

    @Serializable @SerialName("HttpUnauthorisedError")
    data class HttpUnauthorisedError(val metricUrl: String, val requestMethod: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("HttpUnauthorisedError")
    }

    @Serializable @SerialName("HttpUnknownError")
    data class HttpUnknownError(val metricUrl: String, val requestMethod: String, val errorCode: Int?, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("HttpUnknownError")
    }

    /**
     * Besides the shared fields, vpid is its only field.
     */
    @Serializable @SerialName("InvalidVPid")
    data class InvalidVPid(val vpid: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("InvalidVPid")
    }

    /**
     * jsonError is nullable, so the body can be sent without a message, while metricUrl is
     * required.
     */
    @Serializable @SerialName("JsonError")
    data class JsonError(val metricUrl: String, val jsonError: String?, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("JsonError")
    }

    /**
     * Every playback and exception field is nullable, metricUrl included, so the body can be built
     * with whatever details are at hand; only serviceStartReason is required.
     */
    @Serializable @SerialName("MediaServiceForegroundError")
    data class MediaServiceForegroundError(
        val metricUrl: String?,
        val playbackPosition: Long?,
        val playbackDuration: Long?,
        val playbackState: String?,
        val serviceStartReason: String,
        val exceptionClassName: String?,
        val exceptionMessage: String?,
        override val deviceInfo: SerializableAWSDeviceInfo,
        override val location: String
    ) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("MediaServiceForegroundError")
    }

    @Serializable @SerialName("MissingCounternameLabelError")
    data class MissingCounternameLabelError(val metricUrl: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("MissingCounternameLabelError")
    }

    /**
     * Has no fields of its own; only the shared device info and location go with it.
     */
    @Serializable @SerialName("MissingWebViewError")
    data class MissingWebViewError(override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("MissingWebViewError")
    }

    /**
     * Here location comes before fallbackReason and unsupportedBlocks, unlike the other bodies
     * where it is last, so positional construction must follow this order; both trailing fields
     * are nullable.
     */
    @Serializable @SerialName("WebFallback")
    data class WebFallback(val metricUrl: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String, val fallbackReason: String?, val unsupportedBlocks: List<String>?) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("WebFallback")
    }

    /**
     * errorReason is required and is the body's only field of its own.
     */
    @Serializable @SerialName("SearchColdStateError")
    data class SearchColdStateError(val errorReason: String, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("SearchColdStateError")
    }

    /**
     * Has the same fields as WebViewRenderingTerminated; only the discriminator and the metric
     * name tell the two apart.
     */
    @Serializable @SerialName("WebViewRenderingCrash")
    data class WebViewRenderingCrash(val metricUrl: String, val webViewVersion: String?, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("WebViewRenderingCrash")
    }

    @Serializable @SerialName("WebViewRenderingTerminated")
    data class WebViewRenderingTerminated(val metricUrl: String, val webViewVersion: String?, override val deviceInfo: SerializableAWSDeviceInfo, override val location: String) : SerializableAWSMetricBody() {
        override val metric = SerializableAWSMetric("WebViewRenderingTerminated")
    }
}
