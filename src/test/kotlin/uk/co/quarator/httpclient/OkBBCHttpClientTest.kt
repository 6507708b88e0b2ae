/*
 * Drives the OkHttp-based client against a local MockWebServer, with both workers running tasks on
 * the calling thread so that every callback and makeRequest result is ready on the next line. The
 * server answers from its queue, in the order responses were enqueued. The tests cover a body
 * passed through a processor, the request header and user agent on the wire, cookies kept and then
 * expired, error statuses and accepted ones, connection and URL failures, and a processor that
 * throws.
 */
package uk.co.quarator.httpclient

import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.httpclient.threading.Worker
import uk.co.quarator.httpclient.useragent.UserAgent

@RunWith(RobolectricTestRunner::class)
class OkBBCHttpClientTest {

    private val server = MockWebServer()
    /**
     * A Worker that runs the task at once on the caller's thread, so the callbacks below have run
     * by the time sendRequest returns.
     */
    private val sameThread = Worker { it.run() }
    private val client = OkHttpClientBuilder(ApplicationProvider.getApplicationContext())
        .withRequestWorker(sameThread)
        .withResponseWorker(sameThread)
        .withUserAgent(UserAgent("NewsApp", "1.0"))
        .build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a success runs the processors and reaches the success callback`() {
        server.enqueue(MockResponse().setBody("hello"))
        val request = BBCHttpRequestBuilder.to(server.url("/page").toString())
            .withHeader("X-Test", "1")
            .withProcessor(BBCHttpResponseProcessor<ByteArray, String> { String(it).uppercase() })
            .build()
        var received: BBCHttpResponse<String>? = null
        var error: BBCHttpClientError? = null

        client.sendRequest(request, { received = it }, { error = it })

        assertNull(error)
        // The processor has turned the bytes of "hello" into "HELLO", so responseData holds the
        // processed String and not the raw bytes.
        assertEquals(200, received!!.responseCode)
        assertEquals("HELLO", received!!.responseData)
        // takeRequest gives recorded requests in arrival order. The header set on the request
        // builder and the user agent from the client builder both reach the server.
        val sent = server.takeRequest()
        assertEquals("1", sent.getHeader("X-Test"))
        assertTrue(sent.getHeader("User-Agent")!!.startsWith("NewsApp/1.0 HTTPClient/5.1.0"))
    }

    @Test
    fun `a cookie the server expires is no longer sent`() {
        // Three responses, taken in order by the three requests below: the first sets the cookie,
        // the second expires it with Max-Age=0, and the third only records what was sent.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "session=abc"))
        server.enqueue(MockResponse().addHeader("Set-Cookie", "session=; Max-Age=0"))
        server.enqueue(MockResponse())

        client.makeRequest(BBCHttpRequestBuilder.to(server.url("/signin").toString()).build())
        client.makeRequest(BBCHttpRequestBuilder.to(server.url("/signout").toString()).build())
        client.makeRequest(BBCHttpRequestBuilder.to(server.url("/page").toString()).build())

        // The first request went out before any cookie existed, so only the second and third are
        // checked: the second carries the cookie and the third no longer does.
        server.takeRequest()
        assertEquals("session=abc", server.takeRequest().getHeader("Cookie"))
        assertNull(server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun `an error status fails with the response, unless the request accepts it`() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("missing"))
        server.enqueue(MockResponse().setResponseCode(404))
        val url = server.url("/gone").toString()

        val failure = client.makeRequest(BBCHttpRequestBuilder.to(url).build())
        // Same 404 status, but with 404 among the request's valid status codes it counts as a
        // success.
        val accepted = client.makeRequest(BBCHttpRequestBuilder.to(url).withValidStatusCodes(listOf(404)).build())

        // A failure keeps the whole response, so the error carries both the status code and the
        // raw body bytes.
        assertEquals(BBCHttpClientErrorCode.INVALID_STATUS_CODE, failure.error.code)
        assertEquals(404, failure.error.response.responseCode)
        assertEquals("missing", String(failure.error.response.responseData))
        assertEquals(BBCHttpClientResult.ResultType.SUCCESS, accepted.type)
    }

    @Test
    fun `no connection and a bad url take their error codes`() {
        // Starting and then shutting the server leaves a URL whose port has no listener, so the
        // request fails with an IO error rather than an HTTP status.
        server.start()
        val url = server.url("/").toString()
        server.shutdown()

        assertEquals(BBCHttpClientErrorCode.IO_EXCEPTION, client.makeRequest(BBCHttpRequestBuilder.to(url).build()).error.code)
        // A string that is not a URL fails before any connection is tried, with its own code.
        assertEquals(BBCHttpClientErrorCode.MALFORMED_URL, client.makeRequest(BBCHttpRequestBuilder.to("not a url").build()).error.code)
    }

    @Test
    fun `a processor that throws fails the request`() {
        server.enqueue(MockResponse().setBody("x"))
        val request = BBCHttpRequestBuilder.to(server.url("/").toString())
            .withProcessor(BBCHttpResponseProcessor<ByteArray, String> { throw IllegalStateException("bad body") })
            .build()

        // The exception thrown in the processor does not escape makeRequest; it comes back as a
        // result with PROCESSOR_EXCEPTION.
        assertEquals(BBCHttpClientErrorCode.PROCESSOR_EXCEPTION, client.makeRequest(request).error.code)
    }
}
