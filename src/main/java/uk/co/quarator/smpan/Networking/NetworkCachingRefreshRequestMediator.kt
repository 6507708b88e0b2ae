/*
 * Serves config text for a version from a local cache while that cache is still valid, and
 * otherwise makes a conditional network request and updates the cache from the outcome. The clock
 * time is read once and used both for the validity check and as the stored time. A fresh body is
 * saved and returned, and a not-modified reply refreshes the cached headers and returns the stored
 * body. A failed request returns null.
 */
package uk.co.quarator.smpan.Networking

import android.content.Context
import java.net.URL

class NetworkCachingRefreshRequestMediator @JvmOverloads constructor(context: Context,
                                                                     val cachingManager: CachingManager = ConfigCachingManager(context),
                                                                     val cacheClock: CacheClock = SystemCacheClock(),
                                                                     val networking: ConfigServiceNetworking = URLConnectionConfigServiceNetworking(),
                                                                     val defaultMaxAge: Int = 300) : RefreshRequestMediator {

    override fun refreshWith(url: URL, version: String): String? {
        val now = cacheClock.getCurrentTimeInMillis()

        // A non-null result here means no network request is made.
        val cacheResponse = cachingManager.getCacheResponseIfValid(version, now)
        if (cacheResponse != null) {
            return cacheResponse
        }

        // The last request time is passed as the conditional time, so a server can answer
        // not-modified.
        val response = networking.get(url, cachingManager.getLastRequestTime())
        when (response) {
            is ConfigServiceNetworkingResult.Success -> {
                cachingManager.saveCache(version, response.headers, now, response.response)
                return response.response
            }
            is ConfigServiceNetworkingResult.NotModified -> {
                cachingManager.updateCache(version, response.headers, now)
                return cachingManager.getCacheResponse(version)
            }
            is ConfigServiceNetworkingResult.Failure -> {
                // Failure has no headers of its own, so a max-age header is built from
                // defaultMaxAge, which defaults to 300.
                val headers: Map<String, List<String>> = mapOf("Cache-Control" to listOf("max-age=$defaultMaxAge"))
                cachingManager.updateCache(version, headers, now)
                return null
            }
        }
    }

}
