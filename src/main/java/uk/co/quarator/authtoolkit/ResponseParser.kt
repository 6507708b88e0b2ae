package uk.co.quarator.authtoolkit

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest

/**
 * Will translate any [BBCHttpResponse] to provided models.
 */
interface ResponseParser {
    /**
     * Callback when parsing succeeds.
     */
    interface SuccessParserCallback {
        /**
         * @param response response to return to consumer
         */
        fun success(response: BBCHttpResponse<*>)
    }

    /**
     * Callback if retry policy should be actioned or not
     */
    interface ShouldRetryCallback {
        /**
         * Parsing indicates we should action the retry policy
         */
        fun shouldRetryRequest()

        /**
         * Parsing indicates we should not action the retry policy.
         *
         * @param responseParserError holds data on why retry should not occur
         */
        fun shouldNotRetryRequest(responseParserError: ResponseParserError)
    }

    /**
     * Parses a successful response.
     *
     * @param httpRequest request that was made
     * @param httpResponse response to parse
     * @param callback callback
     */
    @AnyThread
    fun parseSuccessResponse(
            httpRequest: BBCHttpRequest<*>,
            httpResponse: BBCHttpResponse<*>,
            callback: SuccessParserCallback
    )

    /**
     * Parses an error response.
     *
     * @param httpRequest request that was made
     * @param httpResponse response to parse
     * @param callback to instruct how to proceed
     */
    @WorkerThread
    fun parseErrorResponse(
            httpRequest: BBCHttpRequest<*>,
            httpResponse: BBCHttpResponse<*>?,
            callback: ShouldRetryCallback
    )
}
