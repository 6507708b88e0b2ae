/*
 * Resumes a suspended unsubscribe call once the HTTP client delivers a response. The result is
 * true only for a code equal to ResponseCode.ACCEPTED; otherwise it is a failure whose message
 * carries the code, or null when the response is missing.
 */
package uk.co.quarator.authtoolkit.notifications

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpResponse

class UnsubscribeSuccessCallback(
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
