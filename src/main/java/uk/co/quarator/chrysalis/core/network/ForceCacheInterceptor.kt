/*
 * Asks NetworkUtils once per request and, when offline, sends the request on marked to be served
 * only from the HTTP cache.
 */
package uk.co.quarator.chrysalis.core.network

import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils

/**
 * While the device is offline, requests are served from the HTTP cache only.
 */
class ForceCacheInterceptor @Inject constructor(private val networkUtils: NetworkUtils) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With FORCE_CACHE, an offline request with no cached response gets a 504 response rather
        // than a network attempt.
        return chain.proceed(
            if (networkUtils.isOnline()) request
            else request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        )
    }
}
