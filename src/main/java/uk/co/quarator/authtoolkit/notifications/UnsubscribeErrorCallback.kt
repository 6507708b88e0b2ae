/*
 * Resumes a suspended unsubscribe call with a failure whose message is UNKNOWN whenever the HTTP
 * client reports an error, dropping the error's details.
 */
package uk.co.quarator.authtoolkit.notifications

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError

class UnsubscribeErrorCallback(
    private val continuation: Continuation<Result<Boolean>>
) : BBCHttpClient.ErrorCallback {
    override fun error(e: BBCHttpClientError) {
        continuation.resume(Result.failure(Exception("UNKNOWN")))
    }
}
