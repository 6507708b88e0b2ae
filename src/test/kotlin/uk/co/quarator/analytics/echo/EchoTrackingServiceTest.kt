/*
 * Builds a real tracking client under Robolectric and points its collector at a local
 * MockWebServer. Each hit's query string is decoded to check the labels that page views,
 * navigation and actions produce. Two tests check that nothing is sent for an unnamed action or
 * while tracking is disabled.
 */
package uk.co.quarator.analytics.echo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONArray
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.echo.EchoClient
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer

/** Page views and user actions tracked through EchoTrackingService reach the AT Internet collector. */
@RunWith(RobolectricTestRunner::class)
class EchoTrackingServiceTest {
    private val server = MockWebServer()
    private lateinit var echo: EchoClient
    private lateinit var trackingService: EchoTrackingService

    @Before
    fun setUp() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Builds the client for the NEWS producer and the test destination. The call after it
        // drops the trailing slash that server.url("/") ends with before setting the collector
        // URL.
        echo = AtiEchoCreator(app, app, "news", Destination.NEWS_PS_TEST, Producer.NEWS, false, false, "", true)
            .create() as EchoClient
        // The collector is a setting of the tag; here it points at this machine.
        echo.atiTag.setLogUrl(server.url("/").toString().trimEnd('/'), null)
        // NEWS is the producer used when an event names none.
        trackingService = EchoTrackingService(echo, Producer.NEWS)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun nextHit(): Map<String, String> {
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull("no hit reached the collector", request)
        // Splits the query at "&" and each pair at its first "=" only, so values holding "=" stay
        // whole; values are URL-decoded as UTF-8. A pair with no "=" makes the destructuring throw
        // IndexOutOfBoundsException.
        return request!!.requestUrl!!.query!!.split("&").associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
    }

    @Test
    fun pageViewReachesTheTrackerWithItsLabels() {
        // The producer label in the payload, weather, is expected to replace the default NEWS
        // producer in s2.
        trackingService.track(
            Event.Content(
                listOf(
                    Event.Payload(
                        "ati_v2",
                        mapOf(
                            "name" to "news.india.page",
                            "section" to "news::india",
                            "bbc_content_type" to "index-home",
                            "page_title" to "India",
                            "bbc_producer" to "weather"
                        )
                    )
                )
            )
        )

        val hit = nextHit()
        assertEquals(Destination.NEWS_PS_TEST.id, hit["s"])
        // The page name is prefixed with the section and "::".
        assertEquals("news::india::news.india.page", hit["p"])
        // Content type and page title come back wrapped in square brackets.
        assertEquals("[index-home]", hit["x7"])
        assertEquals("[India]", hit["x9"])
        assertEquals("[news]", hit["x3"])
        assertEquals(Producer.WEATHER.id.toString(), hit["s2"])
    }

    @Test
    fun navigationUsesTheDefaultProducerAndMapsItsType() {
        // No section is given, so p is the bare name, and the type Search comes back lowercased in
        // brackets.
        trackingService.track(Event.Navigate("news.search.page", "Search"))

        val hit = nextHit()
        assertEquals("news.search.page", hit["p"])
        assertEquals("[search]", hit["x7"])
        assertEquals(Producer.NEWS.id.toString(), hit["s2"])
    }

    @Test
    fun userActionReachesTheTrackerAsAnEvent() {
        trackingService.track(
            Event.Action(listOf(Event.Payload("ati_v2", mapOf("action_type" to "tap", "action_name" to "sign-in", "container" to "header"))))
        )

        // The events parameter holds a JSON array. Its first event is named by joining action_type
        // and action_name with a dot, and those two values also fill event_category and
        // event_action.
        val event = JSONArray(nextHit()["events"]).getJSONObject(0)
        assertEquals("tap.sign-in", event.getString("name"))
        val data = event.getJSONObject("data")
        assertEquals("header", data.getString("container"))
        assertEquals("tap", data.getString("event_category"))
        assertEquals("sign-in", data.getString("event_action"))
        assertTrue(data.has("app_name"))
    }

    @Test
    fun actionWithoutANameIsNotSent() {
        trackingService.track(Event.Action(listOf(Event.Payload("ati_v2", mapOf("action_type" to "tap")))))

        // No request within 500 ms counts as nothing sent.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun disabledTrackingSendsNothing() {
        trackingService.setEnabled(false)
        trackingService.track(Event.Navigate("news.search.page", "Search"))
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))

        // After tracking is enabled again, the next navigation must arrive as normal.
        trackingService.setEnabled(true)
        trackingService.track(Event.Navigate("news.search.page", "Search"))
        assertEquals("news.search.page", nextHit()["p"])
    }
}
