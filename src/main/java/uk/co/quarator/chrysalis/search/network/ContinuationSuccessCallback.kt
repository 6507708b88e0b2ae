/*
 * Acts as the success half of getNetworkResponse's callback pair: it decodes the response bytes as
 * UTF-8 and resumes the waiting coroutine with a successful Result holding that text.
 */
package uk.co.quarator.chrysalis.search.network

import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpResponse

public class ContinuationSuccessCallback(
    private val continuation: CancellableContinuation<Result<String>>
) : BBCHttpClient.SuccessCallback<ByteArray> {
    public override fun success(response: BBCHttpResponse<ByteArray>) {
        val responseData = response.responseData
        continuation.resume(Result.success(String(responseData, Charsets.UTF_8)))
    }
}
