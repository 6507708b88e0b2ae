/*
 * Declares the contracts for fetching the config over the network and for caching it, plus a cache
 * kept in a key-value persister. A fetch ends in one of three ways: a body with headers, a
 * not-modified answer with headers only, or failure. The cache stores each version's response and
 * an expiry time taken from Cache-Control max-age. It also keeps one last-request time shared by
 * all versions.
 */
package uk.co.quarator.smpan.Networking

import android.content.Context
import java.net.URL
import uk.co.quarator.smpan.Persister.FileKeyValuePersister
import uk.co.quarator.smpan.Persister.KeyValuePersister

interface CacheClock {
    fun getCurrentTimeInMillis(): Long
}

interface ConfigServiceNetworking {
    fun get(url: URL, lastRequestTime: Long?): ConfigServiceNetworkingResult
}

sealed class ConfigServiceNetworkingResult {
    class Success(val response: String, val headers: Map<String, List<String>>) : ConfigServiceNetworkingResult()
    class NotModified(val headers: Map<String, List<String>>) : ConfigServiceNetworkingResult()
    object Failure : ConfigServiceNetworkingResult()
}

/** Keeps the last config response of each version and how long it stays fresh. */
interface CachingManager {
    fun getCacheResponseIfValid(version: String, now: Long): String?
    fun getCacheResponse(version: String): String?
    fun getLastRequestTime(): Long?
    fun saveCache(version: String, headers: Map<String, List<String>>, now: Long, response: String)
    fun updateCache(version: String, headers: Map<String, List<String>>, now: Long)
}

/**
 * Stores the response with the time it was fetched; it is fresh until the Cache-Control max-age
 * (seconds) of the last answer has passed (no max-age: not fresh).
 */
class ConfigCachingManager @JvmOverloads constructor(context: Context, private val persister: KeyValuePersister = FileKeyValuePersister(context)) : CachingManager {

    /**
     * The response is fresh only while now is strictly before the stored expiry. A missing expiry
     * counts as 0, so for any positive now such a response is never fresh.
     */
    override fun getCacheResponseIfValid(version: String, now: Long): String? =
        getCacheResponse(version)?.takeIf { now < (persister.read("$version.expires") as? Long ?: 0L) }

    /**
     * Ignores expiry and returns whatever response is stored.
     */
    override fun getCacheResponse(version: String) = persister.read("$version.response") as? String

    override fun getLastRequestTime() = persister.read(LAST_REQUEST) as? Long

    override fun saveCache(version: String, headers: Map<String, List<String>>, now: Long, response: String) {
        // The body is saved before the timestamps, so by the time this method writes the expiry,
        // the response is already stored.
        persister.save("$version.response", response)
        updateCache(version, headers, now)
    }

    override fun updateCache(version: String, headers: Map<String, List<String>>, now: Long) {
        // The header name matches case-insensitively and the first Cache-Control entry wins;
        // within it, the first value with a max-age is used. For example, "no-cache, max-age=300"
        // gives an expiry of now + 300000 ms. No max-age gives 0, so the expiry equals now and the
        // response is already stale.
        val maxAge = headers.entries.firstOrNull { it.key.equals("Cache-Control", true) }?.value.orEmpty()
            .firstNotNullOfOrNull { Regex("max-age=(\\d+)").find(it)?.groupValues?.get(1)?.toLong() } ?: 0L
        persister.save("$version.expires", now + maxAge * 1000)
        // One key serves every version, so it records the latest save or update of any version.
        persister.save(LAST_REQUEST, now)
    }

    private companion object {
        const val LAST_REQUEST = "configLastRequest"
    }
}
