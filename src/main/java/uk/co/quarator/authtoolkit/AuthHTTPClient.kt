/*
 * Wraps httpClient so that requests pass an allowlist check and a signed-in check, and then carry
 * authentication metadata from authManager. Both entry paths then choose one of three branches. If
 * tokenValidator accepts the tokens, the request is sent with metadata. If the last known flagpole
 * is non-zero, a fallback request or an error is used instead. Otherwise tokens are refreshed on
 * backgroundExecutor before sending. The blocking path waits on a CountDownLatch and reads an
 * AtomicReference result. The callback path returns a DeferredTask whose task is filled in when
 * the request is sent. Its callbacks are wrapped so that successes go through AuthResponseParser,
 * and errors are posted to currentThreadWorker, which may retry once.
 */
package uk.co.quarator.authtoolkit

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.NotAuthorizedException

import authsupport.AuthRequestBuilder
import authsupport.DeferredTask
import authsupport.RequestAllowlist

/**
 * All collaborators are injected, and the class keeps no mutable state of its own. Per-request
 * state (latch, result holder, DeferredTask, parser) is created inside each call and passed along
 * explicitly.
 */
class AuthHTTPClient(
    private val httpClient: BBCHttpClient,
    private val authManager: AuthManager,
    private val requestAllowlist: RequestAllowlist,
    private val currentThreadWorker: CurrentThreadWorker,
    private val tokenRefresher: TokenRefresher,
    private val tokenValidator: TokenValidator,
    private val mainThreadHandler: MainThreadHandler,
    private val backgroundExecutor: Executor,
    private val flagpole: Flagpole
) : AuthenticatedClient {

    @WorkerThread
    override fun <RESPONSE_TYPE> makeRequest(bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>): BBCHttpClientResult<RESPONSE_TYPE> {
        // Passing null as the fallback means that a red flagpole with invalid tokens yields a
        // TOKEN_REFRESH_FAILED_ERROR_CODE failure instead of a request.
        return makeRequestInternal(null, bbcHttpRequest)
    }

    @AnyThread
    override fun <RESPONSE_TYPE> sendRequest(
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ): BBCHttpTask? {
        // As with the blocking variant, a null fallback turns the red-flagpole case into a
        // token-refresh error delivered to errorCallback.
        return sendRequestInternal(null, bbcHttpRequest, successCallback, errorCallback)
    }


    @WorkerThread
    override fun <RESPONSE_TYPE> makeRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>
    ): BBCHttpClientResult<RESPONSE_TYPE> {
        // The internal method takes the fallback first, so the arguments are swapped here.
        return makeRequestInternal(requestWhenFlagpoleRed, request)
    }

    @AnyThread
    override fun <RESPONSE_TYPE> sendRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>,
        success: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        error: BBCHttpClient.ErrorCallback
    ): BBCHttpTask? {
        return sendRequestInternal(requestWhenFlagpoleRed, request, success, error)
    }

    /**
     * Blocks the calling thread until it has a result. For example, if validate() is false and the
     * flagpole is 0, the refresh runs on backgroundExecutor while this thread waits on the latch.
     */
    private fun <RESPONSE_TYPE> makeRequestInternal(
        requestWhenFlagpoleRed: (() -> BBCHttpRequest<RESPONSE_TYPE>)?,
        request: BBCHttpRequest<RESPONSE_TYPE>
    ): BBCHttpClientResult<RESPONSE_TYPE> {
        if (!requestAllowlist.isAllowed(request)) {
            return failureResult(UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE, "AuthHTTPClient does not allow unsecure HTTP requests")
        }
        if (!authManager.isSignedIn()) {
            return failureResult(NOT_AUTHORIZED_ERROR_CODE, "No signed in user was found")
        }

        val authHTTPRequestBuilder = AuthRequestBuilder()

        return if (tokenValidator.validate()) {
            try {
                // createAuthenticatedRequestMetadata can throw NotAuthorizedException, which is
                // turned into a NOT_AUTHORIZED_ERROR_CODE failure instead of propagating.
                val controlRequest = authHTTPRequestBuilder.buildRequest(request, authManager.createAuthenticatedRequestMetadata())
                httpClient.makeRequest(controlRequest)
            } catch (notAuthorizedException: NotAuthorizedException) {
                failureResult(
                    NOT_AUTHORIZED_ERROR_CODE,
                    notAuthorizedException.message ?: "NotAuthorizedException"
                )
            }
        } else if (flagpole.getLastKnownFlagpole() != 0) {
            // Tokens are only refreshed while the last known flagpole state is 0
            flagpole.requestFlagpole()
            if (requestWhenFlagpoleRed != null) {
                try {
                    // The fallback is built only now and is sent as returned, without going
                    // through AuthRequestBuilder, so it carries no authentication metadata.
                    httpClient.makeRequest(requestWhenFlagpoleRed.invoke())
                } catch (notAuthorizedException: NotAuthorizedException) {
                    failureResult(
                        NOT_AUTHORIZED_ERROR_CODE,
                        notAuthorizedException.message ?: "NotAuthorizedException"
                    )
                }
            } else {
               failureResult(TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens")
            }
        } else {
            // Each of the two refresh outcomes, executeAuthenticatedRequest and
            // onTokenRefreshFailed, counts this latch down once. await has no timeout, so the
            // caller waits until one of them runs.
            val countDownLatch = CountDownLatch(1)
            // Seeded with an UNKNOWN_ERROR_CODE failure, so an interrupted wait returns that
            // unless a real result was already stored.
            val resultToReturn = AtomicReference<BBCHttpClientResult<RESPONSE_TYPE>>(
                failureResult(UNKNOWN_ERROR_CODE, "Something went wrong")
            )
            backgroundExecutor.execute { refreshTokensThenExecute(resultToReturn, authHTTPRequestBuilder, request, countDownLatch) }
            try {
                countDownLatch.await()
            } catch (e: InterruptedException) {
                // On interruption the result held so far is returned
            }
            // The latch countdown follows the set in the callbacks, so a normal wake-up sees the
            // stored result.
            resultToReturn.get()
        }
    }

    /**
     * Failed pre-checks are reported synchronously to the caller's own errorCallback and return
     * null. Otherwise a DeferredTask is returned, and its task may still be unset when this
     * returns.
     */
    private fun <T> sendRequestInternal(
        requestWhenFlagpoleRed: (() -> BBCHttpRequest<T>)?,
        bbcHttpRequest: BBCHttpRequest<T>,
        successCallback: BBCHttpClient.SuccessCallback<T>,
        errorCallback: BBCHttpClient.ErrorCallback
    ): BBCHttpTask? {
        if (!requestAllowlist.isAllowed(bbcHttpRequest)) {
            reportError(errorCallback, UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE, "AuthHTTPClient does not allow unsecure HTTP requests")
            return null
        }

        if (!authManager.isSignedIn()) {
            reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE, "No signed in user was found")
            return null
        }

        // A new parser is made per request, so parsing state is never shared between requests.
        val responseParser = AuthResponseParser(tokenRefresher)
        val deferredTask = DeferredTask()

        // Wrapped callbacks: responses go through the response parser first, errors are handled back on the calling thread
        val nonMainThreadAuthErrorCallback = BBCHttpClient.ErrorCallback { error ->
            postErrorResponse(responseParser, bbcHttpRequest, deferredTask, successCallback, errorCallback, error)
        }

        // Successes are forwarded only once the parser calls back; see handleSuccessResponse.
        val nonMainThreadAuthSuccessCallback = BBCHttpClient.SuccessCallback<T> { response ->
            handleSuccessResponse(responseParser, bbcHttpRequest, successCallback, response)
        }

        if (tokenValidator.validate()) {
            try {
                // On this branch deferredTask.task is assigned before this method returns.
                sendAuthenticated(deferredTask, bbcHttpRequest, nonMainThreadAuthSuccessCallback, nonMainThreadAuthErrorCallback)
            } catch (notAuthorizedException: NotAuthorizedException) {
                // Metadata failure here bypasses the wrapped callbacks and returns null, unlike
                // the red-flagpole branch below.
                reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE, notAuthorizedException.message ?: "NotAuthorizedException")
                return null
            }
        } else if (flagpole.getLastKnownFlagpole() != 0) {
            // Tokens are only refreshed while the last known flagpole state is 0
            flagpole.requestFlagpole()
            if (requestWhenFlagpoleRed != null) {
                try {
                    sendWhenFlagpoleRed(
                        deferredTask,
                        requestWhenFlagpoleRed,
                        nonMainThreadAuthSuccessCallback,
                        nonMainThreadAuthErrorCallback
                    )
                } catch (notAuthorizedException: NotAuthorizedException) {
                    // This goes through the wrapped callback, so the parser sees the error and may
                    // trigger a retry of the original authenticated request.
                    reportError(nonMainThreadAuthErrorCallback, NOT_AUTHORIZED_ERROR_CODE, notAuthorizedException.message ?: "NotAuthorizedException")
                }
            } else {
                // Also routed through the wrapped callback, so a retry of the authenticated
                // request is still possible.
                nonMainThreadAuthErrorCallback.error(BBCHttpClientError(TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens"))
            }
        } else {
            // The task is assigned only after the refresh finishes on the executor, so the
            // returned DeferredTask may have no task yet.
            sendRequestOnExecutor(deferredTask, bbcHttpRequest, nonMainThreadAuthSuccessCallback, nonMainThreadAuthErrorCallback)
        }

        return deferredTask
    }

    private fun <RESPONSE_TYPE> postErrorResponse(
        responseParser: ResponseParser,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        deferredTask: DeferredTask,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback,
        error: BBCHttpClientError
    ) {
        // This runs on whatever thread httpClient delivers the error on. updateCurrentThread is
        // called before each post.
        currentThreadWorker.updateCurrentThread()
        currentThreadWorker.post(Runnable {
            handleErrorResponse(responseParser, bbcHttpRequest, error, deferredTask, successCallback, errorCallback)
        })
    }

    private fun <RESPONSE_TYPE> handleErrorResponse(
        responseParser: ResponseParser,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        error: BBCHttpClientError,
        deferredTask: DeferredTask,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ) {
        // Retries use the caller's original callbacks, not the wrapped ones. A retried request's
        // errors are therefore not parsed again, which allows at most one retry per failure.
        responseParser.parseErrorResponse(bbcHttpRequest, error.response, object : ResponseParser.ShouldRetryCallback {
            override fun shouldNotRetryRequest(responseParserError: ResponseParserError) {
                // The caller receives the original httpClient error; responseParserError is not
                // passed on.
                currentThreadWorker.post(Runnable { notifyError(errorCallback, error) })
            }

            override fun shouldRetryRequest() {
                // The retry sends the original request through sendAuthenticated, which fetches
                // fresh metadata and replaces deferredTask.task.
                currentThreadWorker.post(Runnable { retryAuthenticatedRequest(deferredTask, bbcHttpRequest, successCallback, errorCallback) })
            }
        })
    }

    /**
     * Runs on backgroundExecutor for the blocking path. The refresher's success lambda sends the
     * request and its failure lambda stores an error, and both release the latch.
     */
    private fun <RESPONSE_TYPE> refreshTokensThenExecute(
        resultToReturn: AtomicReference<BBCHttpClientResult<RESPONSE_TYPE>>,
        authHTTPRequestBuilder: AuthRequestBuilder,
        request: BBCHttpRequest<RESPONSE_TYPE>,
        countDownLatch: CountDownLatch
    ) {
        tokenRefresher.refreshTokens(
            { executeAuthenticatedRequest(resultToReturn, authHTTPRequestBuilder, request, countDownLatch) },
            { onTokenRefreshFailed(resultToReturn, countDownLatch)})
    }

    /**
     * Makes the request synchronously on the thread that runs the refresher's success callback.
     */
    private fun <RESPONSE_TYPE> executeAuthenticatedRequest(
        resultToReturn: AtomicReference<BBCHttpClientResult<RESPONSE_TYPE>>,
        authHTTPRequestBuilder: AuthRequestBuilder,
        request: BBCHttpRequest<RESPONSE_TYPE>,
        countDownLatch: CountDownLatch
    ) {
        try {
            val controlRequest = authHTTPRequestBuilder.buildRequest(request, authManager.createAuthenticatedRequestMetadata())
            resultToReturn.set(httpClient.makeRequest(controlRequest))
        } catch (notAuthorizedException: NotAuthorizedException) {
            resultToReturn.set(
                failureResult(
                    NOT_AUTHORIZED_ERROR_CODE,
                    notAuthorizedException.message ?: "NotAuthorizedException"
                )
            )
        }
        // Counted down only after the result is set, so the waiting thread reads this result and
        // not the seeded one.
        countDownLatch.countDown()
    }

    private fun <RESPONSE_TYPE> onTokenRefreshFailed(
        resultToReturn: AtomicReference<BBCHttpClientResult<RESPONSE_TYPE>>,
        countDownLatch: CountDownLatch
    ) {
        // Overwrites the seeded unknown-error result with a token-refresh failure before releasing
        // the waiter.
        resultToReturn.set(failureResult(TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens"))
        countDownLatch.countDown()
    }

    /**
     * Moves the refresh and send off the calling thread, so sendRequest returns right away.
     */
    private fun <RESPONSE_TYPE> sendRequestOnExecutor(
        deferredTask: DeferredTask,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        nonMainThreadAuthSuccessCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        nonMainThreadAuthErrorCallback: BBCHttpClient.ErrorCallback
    ) {
        backgroundExecutor.execute {
            sendAfterTokenRefresh(
                deferredTask,
                bbcHttpRequest,
                nonMainThreadAuthSuccessCallback,
                nonMainThreadAuthErrorCallback
            )
        }
    }

    /**
     * The success lambda sends with fresh metadata. The failure lambda reports
     * TOKEN_REFRESH_FAILED_ERROR_CODE through the wrapped error callback, wrapped in
     * mainThreadHandler.run.
     */
    private fun <RESPONSE_TYPE> sendAfterTokenRefresh(
        deferredTask: DeferredTask,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ) {
        tokenRefresher.refreshTokens(
            { sendAuthenticatedOrReportError(deferredTask, bbcHttpRequest, successCallback, errorCallback) },
            { mainThreadHandler.run { reportTokenRefreshFailed(errorCallback) } }
        )
    }

    /**
     * Used after a refresh, where no caller is left to return null to, so a metadata failure is
     * reported through errorCallback instead.
     */
    private fun <RESPONSE_TYPE> sendAuthenticatedOrReportError(
        deferredTask: DeferredTask,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ) {
        try {
            sendAuthenticated(deferredTask, bbcHttpRequest, successCallback, errorCallback)
        } catch (exception: NotAuthorizedException) {
            mainThreadHandler.run { reportNotAuthorized(exception, errorCallback) }
        }
    }

    private fun reportTokenRefreshFailed(errorCallback: BBCHttpClient.ErrorCallback) {
        errorCallback.error(BBCHttpClientError(TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens"))
    }

    private fun reportNotAuthorized(exception: NotAuthorizedException, errorCallback: BBCHttpClient.ErrorCallback) {
        reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE, exception.message ?: "NotAuthorizedException")
    }

    /**
     * Expression-bodied: both the send and the error report yield Unit. The callbacks passed in
     * here are the caller's originals.
     */
    private fun <RESPONSE_TYPE> retryAuthenticatedRequest(
        deferredTask: DeferredTask,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ) = try {
        sendAuthenticated(deferredTask, bbcHttpRequest, successCallback, errorCallback)
    } catch (exception: NotAuthorizedException) {
        reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE, exception.message ?: "NotAuthorizedException")
    }

    private fun <RESPONSE_TYPE> sendWhenFlagpoleRed(
        deferredTask: DeferredTask,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ) {
        // The fallback lambda is invoked only at send time, and its request is sent without
        // authentication metadata.
        deferredTask.task = httpClient.sendRequest(requestWhenFlagpoleRed.invoke(), successCallback, errorCallback)
    }

    private fun <RESPONSE_TYPE> sendAuthenticated(
        deferredTask: DeferredTask,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        errorCallback: BBCHttpClient.ErrorCallback
    ) {
        // A new builder and fresh metadata on every call, so a retry picks up tokens refreshed
        // since the first attempt.
        val controlRequest = AuthRequestBuilder().buildRequest(bbcHttpRequest, authManager.createAuthenticatedRequestMetadata())
        deferredTask.task = httpClient.sendRequest(controlRequest, successCallback, errorCallback)
    }

    private fun reportError(errorCallback: BBCHttpClient.ErrorCallback, errorCode: Int, errorDescription: String) {
        errorCallback.error(BBCHttpClientError(errorCode, errorDescription))
    }

    private fun notifyError(errorCallback: BBCHttpClient.ErrorCallback, error: BBCHttpClientError) {
        errorCallback.error(error)
    }

    /**
     * The caller gets the original response object, not the one handed to the parser callback. If
     * the parser never calls success, successCallback is never invoked.
     */
    private fun <RESPONSE_TYPE> handleSuccessResponse(
        responseParser: ResponseParser,
        bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>,
        successCallback: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        bbcHttpResponse: BBCHttpResponse<RESPONSE_TYPE>
    ) {
        responseParser.parseSuccessResponse(bbcHttpRequest, bbcHttpResponse, object : ResponseParser.SuccessParserCallback {
            override fun success(response: BBCHttpResponse<*>) {
                successCallback.success(bbcHttpResponse)
            }
        })
    }

    /**
     * Wraps a code and message into a failed result for the blocking path.
     */
    private fun <RESPONSE_TYPE> failureResult(errorCode: Int, errorMessage: String): BBCHttpClientResult<RESPONSE_TYPE> {
        return BBCHttpClientResult.failure(BBCHttpClientError(errorCode, errorMessage))
    }

    /**
     * Error codes used in the errors this client creates itself, as distinct from errors returned
     * by httpClient.
     */
    companion object {
        const val UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE = 2000
        const val TOKEN_REFRESH_FAILED_ERROR_CODE = 2001
        const val NOT_AUTHORIZED_ERROR_CODE = 2002
        const val UNKNOWN_ERROR_CODE = 2003
    }
}
