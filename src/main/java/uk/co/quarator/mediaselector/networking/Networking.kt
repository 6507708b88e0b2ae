/*
 * Runs each selection request as a blocking OkHttp call on the threader's background thread. It
 * then reports either the status with the full body text, or the I/O exception.
 */
package uk.co.quarator.mediaselector.networking

import okhttp3.OkHttpClient
import okhttp3.Request
import uk.co.quarator.mediaselector.MediaSelectorNetworkCallback
import uk.co.quarator.mediaselector.MediaSelectorNetworking
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException
import uk.co.quarator.mediaselector.request.MediaSelectorRequest
import uk.co.quarator.mediaselector.threading.ExecutorThreader
import uk.co.quarator.mediaselector.threading.Threader

class NetworkResponse(val httpCode: Int, val body: String?)

/** Sends each selection request as an HTTP GET on the threader's worker and reports status and body. */
class OkHttpNetworking @JvmOverloads constructor(
    private val client: OkHttpClient = OkHttpClient(),
    private val threader: Threader = ExecutorThreader.defaultThreader()
) : MediaSelectorNetworking {
    override fun sendRequest(request: MediaSelectorRequest, callback: MediaSelectorNetworkCallback) = threader.inBackground {
        // No method is set, so the builder's default GET is used; header replaces any earlier
        // value with the same name.
        val httpRequest = Request.Builder().url(request.getURLString()).apply { request.headers().forEach { (k, v) -> header(k, v) } }.build()
        val response = try {
            // use closes the response after the body string has been read in full, so
            // NetworkResponse holds no open stream.
            client.newCall(httpRequest).execute().use { NetworkResponse(it.code, it.body?.string()) }
        } catch (e: java.io.IOException) {
            // Returning here skips onResponse, so a failed call reports only onError.
            return@inBackground callback.onError(MediaSelectorIOException(e))
        }
        callback.onResponse(response)
    }
}
