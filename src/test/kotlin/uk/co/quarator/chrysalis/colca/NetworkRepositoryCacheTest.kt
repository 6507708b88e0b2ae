/*
 * Builds a repository over a real OkHttp client, with a 1 MiB disk cache in a temporary folder, in
 * front of a stub content server. The tests count server requests to tell a cache answer from a
 * network answer. FetchOptions decide the route: default options go to the network, and
 * enableForceServeFromCache keeps the fetch on the cache.
 */
package uk.co.quarator.chrysalis.colca

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.stubs.contentapi.ContentApiServer

class NetworkRepositoryCacheTest {
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * JUnit makes a new instance per test, so each test gets its own server and a request count
     * starting at 0; tearDown shuts it down.
     */
    private val server = ContentApiServer().start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a page is served from the HTTP cache when asked to and fetched when not`() {
        // 1L shl 20 is 1,048,576 bytes of cache.
        val client = OkHttpClient.Builder().cache(Cache(temp.newFolder("http"), 1L shl 20)).build()
        val repository = RepositoryBuilder(OkHttpNetworkSource(client), AblDeserializers.createDeserializer()).build()
        val url = server.pageUrl("media_page")
        val fetch = FetchOptions.Builder().createFetchOptions()
        val fromCache = FetchOptions.Builder().enableForceServeFromCache().createFetchOptions()

        val fetched = repository.fetch(url, fetch).blockingFirst()
        // The forced-cache fetch returns the same page, and the server count stays at 1, so the
        // answer came from the cache.
        assertEquals(fetched, repository.fetch(url, fromCache).blockingFirst())
        assertEquals(1, server.requestCount)

        // A plain fetch goes to the server again even though the page is cached, which brings the
        // count to 2.
        repository.fetch(url, fetch).blockingFirst()
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `asking for a page that was never cached fails without a request`() {
        val client = OkHttpClient.Builder().cache(Cache(temp.newFolder("http"), 1L shl 20)).build()
        val repository = RepositoryBuilder(OkHttpNetworkSource(client), AblDeserializers.createDeserializer()).build()
        val fromCache = FetchOptions.Builder().enableForceServeFromCache().createFetchOptions()

        // An empty cache with a forced-cache fetch ends in an IOException within five seconds, and
        // the server is never contacted.
        repository.fetch(server.pageUrl("front_page"), fromCache).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(IOException::class.java)
        assertEquals(0, server.requestCount)
    }
}
