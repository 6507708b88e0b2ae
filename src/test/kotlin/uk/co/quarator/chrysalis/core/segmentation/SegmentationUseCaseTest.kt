/*
 * Checks that the segmentation use case fetches audience segments over HTTP only for a signed-in
 * user, and that it stores the first segment in preferences. A local MockWebServer serves the
 * segments, and a config map hands out that server's URL for the segmentation_url key. A
 * SignInProvider object answers from the mutable user field. All three feed
 * SegmentationUseCaseImpl, together with a SharedPreferencesRepository over its own preferences
 * file. Each test enqueues or withholds a response, runs the use case to completion with
 * blockingAwait, then reads the stored segment and the server's request log.
 */
package uk.co.quarator.chrysalis.core.segmentation

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.analytics.sign_in.model.User
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule
import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper

@RunWith(RobolectricTestRunner::class)
class SegmentationUseCaseTest {

    /**
     * Binds to loopback on a free port (port 0) when the test instance is built, so the URL
     * returned by stringFor is valid before any test runs; tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("segment_test", Context.MODE_PRIVATE)
    private val preferences = SharedPreferencesRepository(context, prefs, DarkModePreferenceMapper(context), TestAppInfo())
    /**
     * Mutable so that a test can sign out by setting it to null; isSignedIn and signedInUser read
     * it on every access, not once at construction.
     */
    private var user: User? = User("Reader", "SW1", "hash")
    private val signIn = object : SignInProvider {
        override val isSignedIn get() = user != null
        override val signedInUser get() = user
        override val authenticationHeaders = mapOf("Authorization" to "Bearer token")
        override fun launchSignInActivity() {}
        override fun register() {}
        override fun signOut() {}
        override fun showAccountManager(activity: Activity) {}
        override fun addOnSignInListener(listener: SignInListener) {}
        override fun removeOnSignInListener(listener: SignInListener) {}
        override fun makeAirshipReadyDelegate(): () -> Unit = {}
    }
    private val appConfig = GetAppConfigUseCase(object : RemoteConfigRepository {
        override fun getRemoteConfig() = object : ConfigMap {
            // Only segmentation_url resolves to the server; every other string key yields an empty
            // string, and the numeric and boolean keys yield zero or false.
            override fun stringFor(key: String) = if (key == "segmentation_url") server.url("/segments").toString() else ""
            override fun doubleFor(key: String) = 0.0
            override fun booleanFor(key: String) = false
            override fun longFor(key: String) = 0L
        }
    })
    private val useCase = SegmentationUseCaseImpl(
        preferences,
        signIn,
        SegmentationModule.provideSegmentationRepository(OkHttpClient(), SegmentationModule.providesSegmentationDeserialiser()),
        appConfig
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a signed-in user's first segment is stored as id and score`() {
        // Two segments are served, but the assertion below expects only the first, joined as
        // id_score, so id news with score 3 becomes news_3.
        server.enqueue(MockResponse().setBody("""{"segments":[{"id":"news","score":"3"},{"id":"sport","score":"1"}]}"""))

        useCase.getAudienceSegmentation().blockingAwait()

        assertEquals("news_3", preferences.audienceSegment)
        // takeRequest shows that the use case called the path taken from config rather than some
        // other endpoint.
        assertEquals("/segments", server.takeRequest().path)
    }

    @Test
    fun `nothing is fetched while signed out`() {
        user = null
        useCase.getAudienceSegmentation().blockingAwait()
        // Zero requests proves the signed-out check happens before any network call, and the
        // stored segment stays at its empty default.
        assertEquals(0, server.requestCount)
        assertEquals("", preferences.audienceSegment)
    }
}
