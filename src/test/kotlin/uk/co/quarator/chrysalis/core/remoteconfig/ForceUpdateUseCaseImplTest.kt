/*
 * Runs ForceUpdateUseCaseImpl against a real FirebaseRemoteConfig whose URL property points at a
 * loopback MockWebServer, so enqueued replies act as the fetched config. check() builds the use
 * case for a given version code and waits for its callback. Each call triggers one fetch, so each
 * call needs one enqueued reply. The three cases run in order on the same instance, and the last
 * depends on the values the earlier fetches left behind.
 */
package uk.co.quarator.chrysalis.core.remoteconfig

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseRemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase
import uk.co.quarator.news.app.R

@RunWith(RobolectricTestRunner::class)
class ForceUpdateUseCaseImplTest {
    private val server = MockWebServer()
    private lateinit var remoteConfig: FirebaseRemoteConfig

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // The property is set before Firebase is initialised and the instance is created.
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, server.url("/remote-config").toString())
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults come from the app's XML and apply to any key that no fetch has supplied.
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config_values)
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Waits up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so a
     * callback posted there can run. The final !! throws if no result came.
     */
    private fun check(versionCode: Int): Boolean {
        val useCase = ForceUpdateUseCaseImpl(GetAppConfigUseCase(FirebaseRemoteConfigRepository(remoteConfig)), TestAppInfo(versionCode = versionCode), remoteConfig)
        var result: Boolean? = null
        useCase.checkForForceUpdate { result = it }
        repeat(500) {
            if (result == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }
        return result!!
    }

    @Test
    fun `a version the fetched list names must update, others not, and a failed fetch keeps the last values`() {
        server.enqueue(MockResponse().setBody("""{"entries": {"force_app_update_versions": "9, 10"}}"""))
        // The fetched list is "9, 10", so version 10 must update and version 11 must not.
        assertEquals(true, check(versionCode = 10))
        server.enqueue(MockResponse().setBody("""{"entries": {"force_app_update_versions": "9, 10"}}"""))
        assertEquals(false, check(versionCode = 11))
        server.enqueue(MockResponse().setResponseCode(500))
        // The fetch fails with a 500, yet version 9 still must update, because the list "9, 10"
        // from the earlier fetch is kept.
        assertEquals(true, check(versionCode = 9))
    }
}
