/*
 * Drives the My News topics carousel end to end under Robolectric. A MockWebServer serves one
 * follows response. The carousel view model is built on the started App's core component, with an
 * HTTP client whose request and response workers run inline. The first test then checks which
 * topics reach the carousel state and which navigation a tap on one emits. The second test runs
 * the topic card's tap animation on a bare View and checks that it calls back and leaves the card
 * opaque. Each test starts the App through the AppStart rule before it touches the App's graph,
 * and the server is shut down after every test.
 */
package uk.co.quarator.chrysalis.mynews

import android.app.Activity
import android.os.Looper
import android.view.View
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.mynews.dataservices.FollowProviderDataService
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsNavigationModule
import uk.co.quarator.chrysalis.mynews.domain.FollowProviderImpl
import uk.co.quarator.chrysalis.mynews.mapper.FollowsDataMapper
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselDataLoadingStateService
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselTrackingImpl
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselEventData
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils.TopicsCarouselAnimation
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.threading.Worker
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart

/**
 * My News lists the followed topics (its carousel), read from the follows service. The app reaches
 * that service with the signed-in client, which this app (no sign-in) does not have: here a plain
 * client stands in for it, everything above it is the app's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class MyNewsTest {
    /**
     * JUnit reads a rule through a getter, hence the get: target; both tests call start() on it
     * before using the app.
     */
    @get:Rule
    val appStart = AppStart()
    private val server = MockWebServer()
    /**
     * A Worker that runs each task at once on the calling thread, so the client handles requests
     * and responses with no background thread the test would have to wait for.
     */
    private val sameThread = Worker { it.run() }

    /**
     * Runs after every test, including the animation test, which never queues a response.
     */
    @After
    fun stopServer() = server.shutdown()

    /** Starts the App and builds the carousel on its graph. */
    private fun carousel(): MyTopicsCarouselViewModel {
        val app = appStart.start()
        // The core component comes from the app that start() just returned, so preferences and the
        // other core service are the running App's own.
        val core = app.provideCoreComponent()
        // Both workers are sameThread, so the follows call made by requestData runs on the test's
        // thread.
        val client = OkHttpClientBuilder(app).withRequestWorker(sameThread).withResponseWorker(sameThread).build()
        // Only the follows source is wired by hand: FollowProviderImpl fetches the mock server's
        // /follows URL and maps the body through FollowsDataMapper. The destination mapper is the
        // one the navigation module provides for the persistent indirect bottom-nav context.
        return MyTopicsCarouselViewModel(
            FollowProviderImpl(FollowProviderDataService(client), server.url("/follows").toString(), FollowsDataMapper()),
            TopicsCarouselDataLoadingStateService(),
            MyNewsNavigationModule.providesDestinationMapper(BottomNavContext.PERSISTENT_INDIRECT),
            TopicsCarouselTrackingImpl(),
            core.preferences,
            core.getOptimizelyService()
        )
    }

    @Test
    fun `my news shows the followed topics, and a tap opens the topic's page`() = runTest(UnconfinedTestDispatcher()) {
        // One queued response holds two follows and one unfollowed suggestion. India carries a
        // hint and Science has none, which the hint assertion checks as null.
        server.enqueue(MockResponse().setBody(
            """{"follows": [
                {"resourceId": "urn:bbc:tipo:topic:science", "title": "Science", "followState": "followed"},
                {"resourceId": "urn:bbc:tipo:topic:india", "title": "India", "hint": "Country", "followState": "followed"}
            ], "suggestions": [
                {"resourceId": "urn:bbc:tipo:topic:sport", "title": "Sport", "followState": "unfollowed"}
            ]}"""
        ))
        val carousel = carousel()

        carousel.requestData()
        // requestData's result reaches the state through the main looper, so idling it runs the
        // posted work before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val topics = carousel.getTopicsFromState()
        // Only the two follows appear, in response order; the Sport suggestion is left out.
        assertEquals(listOf("Science", "India"), topics.map { it.topicTitle })
        assertEquals(listOf(null, "Country"), topics.map { it.topicDisambiguationHint })

        // The first click emission is collected before the click happens, so it is not missed even
        // if the flow replays nothing.
        val opened = async { carousel.clicksSharedFlow.first() }
        // Taps the second topic, India, at position 1 of a carousel of 2.
        carousel.handleCarouselClick(MyTopicsCarouselEventData(topics[1], 1, topics.size))
        shadowOf(Looper.getMainLooper()).idle()
        // The emitted navigation uses the My News to index action and passes the tapped topic's
        // URL as content_id.
        assertEquals(uk.co.quarator.chrysalis.mynews.R.id.action_myNewsFragment_to_indexActivity, opened.await().actionId)
        assertEquals(topics[1].topicUrl, opened.await().arguments.getString("content_id"))
    }

    @Test
    fun `a tapped topic card opens its page after its tap animation and stays visible`() {
        appStart.start()
        // setup() takes a plain Activity through its lifecycle, so the card has a window to be
        // clicked and animated in.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = View(activity).also(activity::setContentView)
        var opened = false
        // The callback only sets a flag, so the test can see whether the animation reached its end
        // action.
        TopicsCarouselAnimation.animateCardInteraction(card) { opened = true }

        card.performClick()
        // Advances the main looper clock by one second, so the animation's scheduled frames and
        // its end callback run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(opened)
        // A delta of 0 requires exactly full alpha after the animation.
        assertEquals(1f, card.alpha, 0f)
    }
}
