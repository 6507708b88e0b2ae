/*
 * Builds the HTTP requests that register or unregister the device for notifications. Both requests
 * go to the configured URL and carry a JSON content type and the API key header. The POST request
 * sends the four identifiers in a JSON body. The DELETE request sends the same four values as
 * query parameters.
 */
package uk.co.quarator.authtoolkit.notifications

import org.json.JSONException
import org.json.JSONObject
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

class NotificationsRegistrationRequestFactory(private val config: NotificationsRegistrationRequestConfig) {

    fun createDeleteRequest(): BBCHttpRequest<ByteArray> {
        val headerMap = mutableMapOf(
                Pair("Content-Type", "application/json"),
                Pair("APIKey", config.apiKey)
        )

        val product = config.product
        val appDeviceId = config.appDeviceId
        val channelId = config.channelId
        val deviceOS = config.deviceOS

        // For a url U, product p and channel c, the target is
        // U?product=p&app_device_id=…&channel_id=c&device_os=…, with the device id and OS filled
        // in the same way.
        return BBCHttpRequestBuilder.to("${config.url}?product=${product}&app_device_id=${appDeviceId}&channel_id=${channelId}&device_os=${deviceOS}")
                .withHeaders(headerMap)
                .withMethod("DELETE")
                .build()
    }

    @Throws(JSONException::class)
    fun createPostRequest(): BBCHttpRequest<ByteArray> {
        // The body keys match the query parameter names used by the delete request.
        val payload = JSONObject().apply {
            put("product", config.product)
            put("app_device_id", config.appDeviceId)
            put("channel_id", config.channelId)
            put("device_os", config.deviceOS)
        }

        val headerMap = mutableMapOf(
                Pair("Content-Type", "application/json"),
                Pair("APIKey", config.apiKey)
        )

        return BBCHttpRequestBuilder.to(config.url)
                .withHeaders(headerMap)
                .withMethod("POST")
                .withPostBody(payload.toString())
                .build()
    }
}
