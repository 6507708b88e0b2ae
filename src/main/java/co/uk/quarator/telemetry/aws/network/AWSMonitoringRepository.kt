/*
 * Turns monitoring events into AWS metric bodies and posts them as JSON over OkHttp, but only when
 * the metric name is in the allowed list. sendEvent converts each event with the device info built
 * once at construction, checks the name, then calls postMetric. postMetric encodes the body with
 * the configured Json, removes the "type" key and posts it synchronously. Failed calls and
 * non-success responses are logged, not thrown.
 */
package co.uk.quarator.telemetry.aws.network

import android.os.Build
import co.uk.quarator.telemetry.aws.data.AWSMetricBodyAdapter
import co.uk.quarator.telemetry.aws.data.SerializableAWSDeviceInfo
import co.uk.quarator.telemetry.aws.data.SerializableAWSMetricBody
import co.uk.quarator.telemetry.aws.data.registerAwsPolymorphic
import java.io.IOException
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent

/**
 * allowedEvents is matched exactly against the converted metric name, so an empty list means no
 * event is ever sent.
 */
class AWSMonitoringRepository(appVersionName: String, appEdition: String, private val httpClient: OkHttpClient, private val allowedEvents: List<String>) : MonitoringRepository {
    private val json = Json { configureJson(this) }

    /**
     * The Build values are read once here, so every event sent by this instance carries the same
     * device fields.
     */
    private val deviceInfo = SerializableAWSDeviceInfo(
        appVersionName = appVersionName,
        appEdition = appEdition,
        osVersion = android.os.Build.VERSION.RELEASE,
        deviceManufacturer = android.os.Build.MANUFACTURER,
        deviceModel = android.os.Build.MODEL
    )

    /**
     * encodeDefaults keeps fields that hold default values in the payload. ignoreUnknownKeys and
     * coerceInputValues only take effect when decoding.
     */
    private fun configureJson(jsonBuilder: JsonBuilder) = jsonBuilder.apply {
        serializersModule = SerializersModule {
            registerAwsPolymorphic()
        }
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
    }

    @Throws(IOException::class)
    private fun postMetric(telemetryApiUrl: URL, metricBody: SerializableAWSMetricBody) {
        // The body is encoded through the module's serializer into a JsonObject so that a key can
        // be removed before it becomes a string.
        val jsonModel = json.encodeToJsonElement(json.serializersModule.serializer<SerializableAWSMetricBody>(), metricBody).jsonObject.removeTypeField().toString()
        val body = jsonModel.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request: Request = Request.Builder()
            .url(telemetryApiUrl)
            .header("X-Client-Id", "news-app-android")
            .post(body)
            .build()
        // execute blocks the calling thread until the response arrives, and use closes the
        // response even when the status is not a success.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val responseText = response.body?.string()
                Timber.e("Unexpected response code: $response body $$responseText")
            }
        }
    }

    // Drops the polymorphic class discriminator before sending
    private fun JsonObject.removeTypeField(): JsonObject = toMutableMap().apply { remove("type") }
        .let { JsonObject(it) }

    override suspend fun sendEvent(monitoringEvent: MonitoringEvent, telemetryApiUrl: URL) {
        val metricBody = AWSMetricBodyAdapter.convertEvent(monitoringEvent, deviceInfo)
        val name = metricBody.metric.name
        if (allowedEvents.contains(name)) {
            try {
                // Catching Exception here keeps network and encoding failures from reaching the
                // caller of sendEvent.
                postMetric(telemetryApiUrl, metricBody)
            } catch (exp: Exception) {
                Timber.e(exp, "Telemetry Repository error")
            }
        } else {
            Timber.i("Telemetry Metric with name: $name is not allowed to be sent. Ignoring.")
        }
    }
}
