/*
 * Runs a real OkHttp client, with a 1 MiB disk cache and ForceCacheInterceptor, against a
 * MockWebServer bound to a loopback port. The fake NetworkUtils reads the mutable online flag, so
 * a test can take the client offline between calls. Server request counts show whether a reply
 * came from the network or from the cache.
 */
package uk.co.quarator.chrysalis.core.network

import java.io.File
import java.nio.file.Files
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils

class ForceCacheInterceptorTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Read on every call by the fake's isOnline and hasWifiConnection, so flipping it changes the
     * very next request.
     */
    private var online = true
    private val networkUtils = object : NetworkUtils {
        override fun hasWifiConnection() = online
        override fun hasMeteredConnection() = false
        override fun isOnline() = online
    }
    private val cacheDir: File = Files.createTempDirectory("cache").toFile()
    private val client = OkHttpClient.Builder()
        .cache(Cache(cacheDir, 1024 * 1024))
        .addInterceptor(ForceCacheInterceptor(networkUtils))
        .build()

    @After
    fun tearDown() {
        server.shutdown()
        cacheDir.deleteRecursively()
    }

    /**
     * Each call fetches /feed and returns the status and body; use closes the response.
     */
    private fun get(): Pair<Int, String> =
        client.newCall(Request.Builder().url(server.url("/feed")).build()).execute().use { it.code to it.body!!.string() }

    @Test
    fun `offline requests are answered from the cache only`() {
        // the stored reply is stale at once, so online requests go to the server again
        server.enqueue(MockResponse().setBody("first").addHeader("Cache-Control", "max-age=0"))
        // The server answers with this second reply only when the client is back online.
        server.enqueue(MockResponse().setBody("second"))
        assertEquals(200 to "first", get())

        online = false
        // Offline, the stale "first" is still returned from the cache, and the server has still
        // seen only one request.
        assertEquals(200 to "first", get())
        assertEquals(1, server.requestCount)

        online = true
        // Back online, the stale entry is not used and the second queued reply arrives.
        assertEquals(200 to "second", get())
    }

    @Test
    fun `offline with nothing cached gives 504`() {
        online = false
        // With nothing cached and the client offline, the reply is 504 and no request reaches the
        // server.
        assertEquals(504, get().first)
        assertEquals(0, server.requestCount)
    }
}
