/*
 * Each test builds a monitoring service whose repository posts to a local MockWebServer, then
 * reads the posted JSON back to check the metric name, URL, method, location and device fields.
 * Other tests show that a failing server response does not throw. They also show that nothing is
 * posted without consent, without an allowed metric name, or for exceptions other than timeouts.
 */
package co.uk.quarator.telemetry.aws

import co.uk.quarator.telemetry.aws.network.AWSMonitoringRepository
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext

/** Monitoring events are posted to the telemetry endpoint as the AWS metric body. */
@RunWith(RobolectricTestRunner::class)
class NewsMonitoringServiceTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh server.
     */
    private val server = MockWebServer()
    /**
     * Read by the consent lambda on every report, so changing it in the middle of a test takes
     * effect at once.
     */
    private var analyticsEnabled = true

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call builds a new service. The default list allows the three metric names the tests
     * expect, and an empty list allows none.
     */
    private fun service(allowed: List<String> = listOf("HttpTimeoutError", "HttpInvalidResponseError", "ClientSideHttpError")) =
        NewsMonitoringService(
            repository = AWSMonitoringRepository("8.9.0", "hindi", OkHttpClient(), allowed),
            telemetryURL = server.url("/metrics").toString(),
            samplingProbability = 1.0,
            randomNumberService = MonitoringSamplingRandomNumberService(),
            hasUserEnabledAnalytics = { analyticsEnabled },
        )

    /**
     * takeRequest returns null if nothing arrives within 5 s, and the !! then fails the test.
     * Every posted request must also be a POST to /metrics carrying the client id header.
     */
    private fun postedBody() = server.takeRequest(5, TimeUnit.SECONDS)!!.let { request ->
        assertEquals("POST", request.method)
        assertEquals("/metrics", request.path)
        assertEquals("news-app-android", request.getHeader("X-Client-Id"))
        Json.parseToJsonElement(request.body.readUtf8()).jsonObject
    }

    @Test
    fun timeoutIsPostedAsMetricBody() = runBlocking {
        // A default MockResponse answers 200 with an empty body.
        server.enqueue(MockResponse())
        service().reportNetworkFetchFailure(SocketTimeoutException(), "https://example.com/api/x", MonitoringContext.ARTICLE, HttpMethod.GET)

        val body = postedBody()
        assertEquals("HttpTimeoutError", body["metric"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals("https://example.com/api/x", body["metricUrl"]!!.jsonPrimitive.content)
        assertEquals("GET", body["requestMethod"]!!.jsonPrimitive.content)
        assertEquals("article", body["location"]!!.jsonPrimitive.content)
        val deviceInfo = body["deviceInfo"]!!.jsonObject
        assertEquals("8.9.0", deviceInfo["appVersion"]!!.jsonPrimitive.content)
        assertEquals("hindi", deviceInfo["appEdition"]!!.jsonPrimitive.content)
        assertEquals("android", deviceInfo["platform"]!!.jsonPrimitive.content)
        assertFalse(body.containsKey("type"))
    }

    @Test
    fun statusCodesAreSortedIntoTheirMetrics() = runBlocking {
        // One response is queued per report. The bodies are read in arrival order, so the 503
        // report is expected first. 503 maps to HttpInvalidResponseError with errorCode 503, and
        // -8 maps to ClientSideHttpError with errorName ERROR_TIMEOUT.
        repeat(2) { server.enqueue(MockResponse()) }
        service().reportNetworkFetchFailureByCode(503, "https://example.com/a", MonitoringContext.ALL_NEWS, HttpMethod.POST)
        service().reportNetworkFetchFailureByCode(-8, "https://example.com/b", MonitoringContext.ALL_NEWS, HttpMethod.GET)

        val invalid = postedBody()
        assertEquals("HttpInvalidResponseError", invalid["metric"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals(503, invalid["errorCode"]!!.jsonPrimitive.int)
        val clientSide = postedBody()
        assertEquals("ClientSideHttpError", clientSide["metric"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals("ERROR_TIMEOUT", clientSide["errorName"]!!.jsonPrimitive.content)
    }

    @Test
    fun serverErrorIsLoggedNotThrown() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        // The call must return without throwing despite the 500, and the count shows that exactly
        // one request was sent.
        service().reportNetworkFetchFailure(SocketTimeoutException(), "https://example.com/api/x", MonitoringContext.ARTICLE, HttpMethod.GET)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun nothingIsSentWithoutConsentOrWhenNotAllowed() = runBlocking {
        // Consent off first, then an empty allow list; neither call should post anything.
        analyticsEnabled = false
        service().reportNetworkFetchFailure(SocketTimeoutException(), "https://example.com/x", MonitoringContext.ARTICLE, HttpMethod.GET)
        analyticsEnabled = true
        service(allowed = emptyList()).reportNetworkFetchFailure(SocketTimeoutException(), "https://example.com/x", MonitoringContext.ARTICLE, HttpMethod.GET)
        // Only timeouts are reported for exceptions.
        service().reportNetworkFetchFailure(RuntimeException(), "https://example.com/x", MonitoringContext.ARTICLE, HttpMethod.GET)

        // No response was queued because none is expected; waiting 300 ms for a request must give
        // null.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
    }
}
