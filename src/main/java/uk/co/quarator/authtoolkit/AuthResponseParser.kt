package uk.co.quarator.authtoolkit

import java.net.HttpURLConnection
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest

/**
 * An implementation of a {@link ResponseParser}, which responds to 401
 * by attempting to refresh the access token
 */
internal class AuthResponseParser internal constructor(private val tokenRefresher: TokenRefresher) : ResponseParser {

    /**
     * The request whose 401 started the current refresh; if its retry gets 401 again, it fails
     * instead of refreshing in a loop.
     */
    private var pendingRequest: BBCHttpRequest<*>? = null

    /**
     * A 401 response code will trigger an attempt to refresh the OAuth access token. If the refresh
     * succeeds then we will retry the request. Otherwise we fail with a [ResponseParserError.refreshFailed].
     * Other error responses, or a repeated 401 for the request already being refreshed, fail with
     * [ResponseParserError.unhandledRemoteError].
     *
     * @param httpRequest Contains details of the original request.
     * @param httpResponse Contains details of the network response.
     * @param callback A callback to be informed of the decision to retry or not.
     */
    override fun parseErrorResponse(
        httpRequest: BBCHttpRequest<*>,
        httpResponse: BBCHttpResponse<*>?,
        callback: ResponseParser.ShouldRetryCallback
    ) {
        // A null response is treated like any other non-401 error.
        if (httpResponse?.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && httpRequest !=
            pendingRequest
        ) {
            // Set before refreshing so the retried request's next response can be matched against
            // it.
            pendingRequest = httpRequest
            // On refresh success this stays set; the retry's own response clears it.
            tokenRefresher.refresh(
                onTokenRefreshedResponseCallback = {
                    callback.shouldRetryRequest()
                },
                onFailureCallback = {
                    pendingRequest = null
                    callback.shouldNotRetryRequest(
                        ResponseParserError.refreshFailed
                    )
                }
            )
        } else {
            pendingRequest = null
            callback.shouldNotRetryRequest(ResponseParserError.unhandledRemoteError)
        }
    }

    /**
     * Return the response object to the success callback.
     *
     * Also, clear the pendingRequest variable which is
     * used to prevent re-attempting a token refresh
     */
    override fun parseSuccessResponse(
        httpRequest: BBCHttpRequest<*>,
        httpResponse: BBCHttpResponse<*>,
        callback: ResponseParser.SuccessParserCallback
    ) {
        // A success for a different request keeps this marker in place.
        if (httpRequest == pendingRequest) pendingRequest = null
        callback.success(httpResponse)
    }
}
