/*
 * Turns a callback-based HTTP client into a suspending call that fetches a URL and returns the
 * body as text, with every outcome wrapped in a Result instead of thrown. The request is sent with
 * two callbacks, and whichever one fires resumes the suspended coroutine. The success path turns a
 * 204 code into a failure and decodes every other body. The error path maps client error codes
 * onto the data-provider exception types.
 */
package uk.co.quarator.chrysalis.mynews.network

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.quarator.android.dataprovider.FailedAuthTokenException
import uk.co.quarator.android.dataprovider.FailedNetworkConnectionException
import uk.co.quarator.android.dataprovider.FailedNetworkResponseException
import uk.co.quarator.android.dataprovider.UnknownNetworkException
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

class AuthNetworkServiceImpl(private val httpClient: BBCHttpClient) : NetworkService {
    override suspend fun getNetworkResponse(url: String): Result<String> {
        val request = BBCHttpRequestBuilder.to(url).build()
        // The coroutine stays suspended until one of the two callbacks calls resume; the error
        // callback passes the client error through mapErrorType before resuming.
        return suspendCancellableCoroutine { continuation ->
            httpClient.sendRequest(
                request,
                ResponseSuccessCallback<String>(continuation),
                BBCHttpClient.ErrorCallback { continuation.resume(mapErrorType(it)) }
            )
        }
    }

    /**
     * Only codes 1010, 1070 and AUTH_ERROR_CODE (2002) get their own exception types; the listed
     * group and any other code fall back to UnknownNetworkException, and each failure keeps the
     * client's message.
     */
    private fun mapErrorType(clientResult: BBCHttpClientError): Result<String> {
        return when (clientResult.code) {
            1000,
            1051,
            1060,
            1080,
            1012,
            1013 -> Result.failure(
                UnknownNetworkException(
                    clientResult.message
                )
            )

            1010 ->
                Result.failure(FailedNetworkConnectionException(clientResult.message))

            1070 ->
                Result.failure(FailedNetworkResponseException(clientResult.message))

            AUTH_ERROR_CODE ->
                Result.failure(FailedAuthTokenException(clientResult.message))

            else ->
                Result.failure(UnknownNetworkException(clientResult.message))
        }
    }

    private class ResponseSuccessCallback<RESPONSE_TYPE>(
        private val continuation: CancellableContinuation<Result<String>>
    ) : BBCHttpClient.SuccessCallback<ByteArray> {
        override fun success(response: BBCHttpResponse<ByteArray>) {
            // Only a response code of exactly 204 becomes a failure; any other code that reaches
            // this callback is decoded and returned as success.
            val result = when (response.responseCode) {
                PERSONALISATION_DIAL_OFF_ERROR_CODE -> {
                    Result.failure(FailedNetworkResponseException(ERROR_MESSAGE_204))
                }
                else -> {
                    // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                    val dataString = String(response.responseData)
                    Result.success(dataString)
                }
            }

            continuation.resume(result)
        }
    }

    companion object {
        const val PERSONALISATION_DIAL_OFF_ERROR_CODE = 204
        const val ERROR_MESSAGE_204 = "Personalisation dial is off"
        const val AUTH_ERROR_CODE = 2002
    }
}
