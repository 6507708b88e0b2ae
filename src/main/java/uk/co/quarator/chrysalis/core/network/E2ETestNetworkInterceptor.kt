/*
 * Lets end-to-end tests replace network replies with canned ones, keyed by the exact request URL
 * string. Tests register bodies or error codes through the prepare methods and remove them with
 * the clear methods. Intercept checks the success map first, then the error map, and calls the
 * real chain only when neither holds the URL.
 */
package uk.co.quarator.chrysalis.core.network

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody

import okio.Buffer

class E2ETestNetworkInterceptor : Interceptor {

    companion object

    /**
     * Keys are full URL strings including the query, so "...?page=1" and "...?page=2" are separate
     * entries.
     */
    private val successBodies = mutableMapOf<String, String>()
    private val errorCodes = mutableMapOf<String, Int>()

    fun prepareSuccessfulResponseForUrl(url: String, responseBody: String) {
        successBodies[url] = responseBody
    }

    fun prepareErrorResponseForUrl(url: String, errorCode: Int) {
        errorCodes[url] = errorCode
    }

    fun clearResponsesForUrl(url: String) {
        successBodies.remove(url)
        errorCodes.remove(url)
    }

    fun clearAllResponses() {
        successBodies.clear()
        errorCodes.clear()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()

        val replacementBodyString = successBodies[url]
        // A URL present in both maps gets the success body, and its error code is ignored until
        // that body is cleared.
        replacementBodyString?.let { return buildSuccessResponse(chain, it) }

        val errorCode = errorCodes[url]
        errorCode?.let { return buildErrorResponse(chain, it) }

        return chain.proceed(request)
    }

    private fun buildSuccessResponse(chain: Interceptor.Chain, replacementBodyString: String): Response {
        // The length is the string's character count, and it is passed on as the declared content
        // length.
        val contentLength = replacementBodyString.length

        val body = RealResponseBody("text/json", contentLength.toLong(), Buffer().write(replacementBodyString.toByteArray()))

        return Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_2)
                .body(body)
                .request(chain.request())
                .message("OK")
                .build()
    }

    private fun buildErrorResponse(chain: Interceptor.Chain, errorCode: Int): Response {
        // Error replies carry an empty body with a declared length of zero and the registered
        // code, for example 500, without any network call.
        val body = RealResponseBody("text/json", 0, Buffer().write("".toByteArray()))
        return Response.Builder()
                .code(errorCode)
                .protocol(Protocol.HTTP_2)
                .body(body)
                .request(chain.request())
                .message("Deliberately Failed")
                .build()
    }
}
