/*
 * Resumes a suspended subscribe call once the HTTP client delivers a response. The result is true
 * only when the code equals ResponseCode.ACCEPTED; otherwise it is a failure whose message names
 * the code, or null when no response arrived.
 */
package uk.co.quarator.authtoolkit.notifications

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpResponse

class SubscribeSuccessCallback(
    private val continuation: Continuation<Result<Boolean>>
) : BBCHttpClient.SuccessCallback<ByteArray> {
    override fun success(response: BBCHttpResponse<ByteArray>?) {
        when (response != null && response.responseCode == ResponseCode.ACCEPTED.value) {
            true -> continuation.resume(Result.success(true))
            else -> continuation.resume(Result.failure(Exception(
                "Post request failed with code: ${response?.responseCode}"
            )))
        }
    }
}
