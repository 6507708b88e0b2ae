/*
 * A pass-through interceptor for debugging: it has no dependencies, and it changes neither the
 * request nor the response that the rest of the chain returns.
 */
package uk.co.quarator.chrysalis.core.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RequestHeaderInterceptor @Inject constructor() : Interceptor {
    /**
     * Logs the url and headers at debug level and sends the request untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Timber.d("request url: ${request.url}")
        Timber.d("request headers: ${request.headers}")
        return chain.proceed(request)
    }
}
