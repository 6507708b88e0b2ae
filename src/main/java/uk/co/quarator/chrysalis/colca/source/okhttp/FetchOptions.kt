/*
 * Carries per-request settings for the OkHttp source: cache lifetimes, extra request headers and
 * three flags. A built FetchOptions exposes only read-only properties. Builder collects values
 * through chained setters. Builder.from copies an existing FetchOptions so a caller can derive a
 * changed set, as OkHttpNetworkSource does when it adds a header.
 */
package uk.co.quarator.chrysalis.colca.source.okhttp

import java.util.concurrent.TimeUnit

import uk.co.quarator.chrysalis.colca.core.Repository

class FetchOptions private constructor(val freshLifetimeMs: Long,
                                       val staleLifetimeMs: Long,
                                       val headers: Map<String, String>,
                                       val isUseCacheOnError: Boolean,
                                       val isForceServeFromCache: Boolean,
                                       val isHeaderOverrideEnabled: Boolean): Repository.Options {

    class Builder {
        var freshLifetimeMs: Long = 0
        var staleLifetimeMs: Long = 0
        var useCacheOnError: Boolean = false
        var forceServeFromCache: Boolean = false
        /**
         * Header override starts enabled, and disableHeaderOverride is the only setter that
         * changes it, turning it off.
         */
        var headerOverrideEnabled: Boolean = true
        val headers = HashMap<String, String>()

        fun setFreshLifetimeMs(fresh: Long, timeUnit: TimeUnit): Builder {
            // Stores milliseconds, so setFreshLifetimeMs(2, TimeUnit.HOURS) stores 7200000.
            this.freshLifetimeMs = timeUnit.toMillis(fresh)
            return this
        }

        fun setStaleLifetimeMs(stale: Long, timeUnit: TimeUnit): Builder {
            this.staleLifetimeMs = timeUnit.toMillis(stale)
            return this
        }

        fun enableUseCacheOnError(): Builder {
            useCacheOnError = true
            return this
        }

        fun enableForceServeFromCache(): Builder {
            forceServeFromCache = true
            return this
        }

        fun disableHeaderOverride(): Builder {
            headerOverrideEnabled = false
            return this
        }

        fun addHeader(key: String, value: String): Builder {
            // A repeated key replaces the earlier value, so each header name holds exactly one
            // value in the built options.
            headers.put(key, value)
            return this
        }

        fun createFetchOptions(): FetchOptions {
            return FetchOptions(freshLifetimeMs,
                    staleLifetimeMs,
                    headers,
                    useCacheOnError,
                    forceServeFromCache,
                    headerOverrideEnabled)
        }

        companion object {
            @JvmStatic
            fun from(fetchOptions: FetchOptions): Builder {
                val builder = Builder()
                builder.freshLifetimeMs = fetchOptions.freshLifetimeMs
                builder.staleLifetimeMs = fetchOptions.staleLifetimeMs
                builder.forceServeFromCache = fetchOptions.isForceServeFromCache
                builder.useCacheOnError = fetchOptions.isUseCacheOnError
                builder.headers.putAll(fetchOptions.headers)
                builder.headerOverrideEnabled = fetchOptions.isHeaderOverrideEnabled
                return builder
            }
        }
    }
}
