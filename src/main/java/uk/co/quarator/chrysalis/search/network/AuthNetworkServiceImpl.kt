/*
 * Wraps a callback-based HTTP client in a suspending call. getNetworkResponse builds a request for
 * the URL and suspends until the client calls back. On success it returns the body as text, and on
 * error it returns a failed Result holding a DataException subtype picked from the client's error
 * code, so errors come back as values rather than throws.
 */
package uk.co.quarator.chrysalis.search.network

import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

public class AuthNetworkServiceImpl(
    private val httpClient: BBCHttpClient
) : NetworkService {
    public companion object {
        /**
         * Public so callers can match this code; mapErrorType maps it to FailedAuthTokenException.
         */
        public const val AUTH_ERROR_CODE: Int = 2002
    }

    // Maps the client's numeric error codes; any code not listed is reported as unknown.
    private fun mapErrorType(clientResult: BBCHttpClientError): Result<String> {
        return when (clientResult.code) {
            1010 ->
                Result.failure(FailedNetworkConnectionException(clientResult.message))
            AUTH_ERROR_CODE ->
                Result.failure(FailedAuthTokenException(clientResult.message))
            1070 ->
                Result.failure(FailedNetworkResponseException(clientResult.message))
            else ->
                Result.failure(UnknownNetworkException(clientResult.message))
        }
    }

    override suspend fun getNetworkResponse(url: String): Result<String> {
        val request = BBCHttpRequestBuilder.to(url).build()
        // Both callbacks resume this continuation with a Result, so the caller never sees the
        // client's error as a thrown exception.
        return suspendCancellableCoroutine { continuation ->
            httpClient.sendRequest(
                request,
                ContinuationSuccessCallback(continuation),
                object : BBCHttpClient.ErrorCallback {
                    override fun error(e: BBCHttpClientError) {
                        continuation.resume(mapErrorType(e))
                    }
                }
            )
        }
    }
}
