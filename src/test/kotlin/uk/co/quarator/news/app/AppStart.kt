package uk.co.quarator.news.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.urbanairship.UAirship
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import uk.co.quarator.stubs.contentapi.ContentApiServer

/**
 * The App's start in a test (a rule of a class that says `@LazyApplication(LazyLoad.ON)`, so that the App starts
 * only in [start]), against the content API stand-in [content]. The remote config that the App's start fetches comes
 * from 127.0.0.1 (the Firebase stand-in's server setting): the link resolver of [content] and the test's values; it
 * is active before [start] returns. Robolectric's active network has the internet capability (without it the app
 * reads its pages from its cache alone). Airship is landed before the start (which takes it off once per process)
 * and after the test, when the config is reset to none.
 */
class AppStart : ExternalResource() {
    val content = ContentApiServer()
    @Volatile private var served = emptyMap<String, String>()
    private val configServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(JSONObject(mapOf("entries" to JSONObject(served))).toString())
        }
    }

    override fun before() {
        content.start()
    }

    fun start(vararg remoteConfig: Pair<String, String>): App {
        served = mapOf("abl_resolver_url" to content.url("/resolve").toString()) + remoteConfig
        UAirship.land()
        configServer.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, configServer.url("/config").toString())
        val app = RuntimeEnvironment.getApplication() as App
        idleUntil { served.takeIf { it.all { (key, value) -> FirebaseRemoteConfig.getInstance().getString(key) == value } } }
        app.setOnline(true)
        return app
    }

    override fun after() {
        content.shutdown()
        served = emptyMap()
        if (System.getProperty(FirebaseRemoteConfig.URL_PROPERTY) != null) {
            val reset = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            idleUntil { reset.takeIf { it.isComplete } }
            System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        }
        configServer.shutdown()
        UAirship.land()
    }
}

/** Gives Robolectric's active network the internet capability, or takes it away. */
fun Context.setOnline(online: Boolean) {
    val connectivity = getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/** Runs the main looper, its clock keeping time, until [get] gives a value, while the app works on other threads. */
fun <T : Any> idleUntil(get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        get()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("nothing came in 5 seconds")
}
