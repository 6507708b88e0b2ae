/*
 * Fetches a URI over HTTP with OkHttp and returns the response body as a character stream, mapping
 * FetchOptions onto client, request and cache settings. body copies the options and adds an
 * Accept: application/json header unless header override is disabled. When cache-on-error is set
 * without force-cache, it builds a derived client with an error interceptor, then sends the
 * request synchronously. Failed responses are closed and turned into exceptions. getCacheOptions
 * stretches both lifetimes to one week under force-cache.
 */
package uk.co.quarator.chrysalis.colca.source.okhttp

import java.io.FileNotFoundException
import java.io.IOException
import java.io.Reader
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.core.check.NoOpThreadCheck
import uk.co.quarator.chrysalis.colca.core.check.ThreadCheck

class OkHttpNetworkSource @JvmOverloads constructor(private val client: OkHttpClient,
                                                    private val threadCheck: ThreadCheck = NoOpThreadCheck())
    : Repository.Source<String, FetchOptions> {

    @Throws(IOException::class)
    override fun body(uri: String, options: FetchOptions): Reader {
        threadCheck.checkThread()

        val builder = FetchOptions.Builder.from(options)
        if (options.isHeaderOverrideEnabled) {
            // This overwrites any Accept value the caller set, because the builder's map holds one
            // value per header name.
            builder.addHeader("Accept", "application/json")
        }
        val fetchOptions = builder.createFetchOptions()

        // A derived client is built so the caller's client is left unchanged.
        val newClientBuilder = client.newBuilder()
        // Skipped under force-cache, since that request already reads only from the cache.
        if (fetchOptions.isUseCacheOnError && !fetchOptions.isForceServeFromCache) {
            newClientBuilder.addInterceptor(UseCacheOnErrorInterceptor())
        }

        val newClient = newClientBuilder.build()
        val requestBuilder: Request.Builder = Request.Builder().url(uri)
        if (fetchOptions.isForceServeFromCache) {
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE)
        }
        for ((key, value) in fetchOptions.headers) {
            requestBuilder.addHeader(key, value)
        }

        // execute blocks the current thread until a response arrives.
        val response = newClient.newCall(requestBuilder.build()).execute()
        val responseBody = response.body
        if (response.isSuccessful && responseBody != null) {
            // The reader keeps the response open, so the caller must close it.
            return responseBody.charStream()
        } else {
            response.close()
            val message = "Received error code ${response.code} while attempting to access ${uri}"
            // A 404 is the JDK's FileNotFoundException (the server does not know the address).
            throw if (response.code == 404) FileNotFoundException(message) else IOException(message)
        }
    }


    override fun getCacheOptions(options: FetchOptions): Repository.Cache.Options = OneWeekExpiryIfForceStale(options)

    private class UseCacheOnErrorInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

            var response = chain.proceed(chain.request())

            // Any 4xx or 5xx except 504 is retried once from the cache. OkHttp also answers 504
            // when a forced-cache request finds no entry.
            if (response.code >= 400 && response.code != 504) {
                response.close()
                        response = chain.proceed(chain.request()
                                .newBuilder()
                                .cacheControl(CacheControl.FORCE_CACHE)
                                .build())
            }

            return response
        }
    }

    private class OneWeekExpiryIfForceStale constructor(options: FetchOptions) : Repository.Cache.Options {
        /**
         * For example, force-cache with a 5-minute fresh lifetime still yields 604800000 ms here.
         */
        private val freshLifetimeMs: Long = if (options.isForceServeFromCache) ONE_WEEK_MS else options.freshLifetimeMs
        private val staleLifetimeMs: Long = if (options.isForceServeFromCache) ONE_WEEK_MS else options.staleLifetimeMs;

        override fun getFreshLifetimeMs() = freshLifetimeMs

        override fun getStaleLifetimeMs() = staleLifetimeMs
    }

    companion object {
        @JvmField
        val ONE_WEEK_MS = TimeUnit.DAYS.toMillis(7)
    }
}
