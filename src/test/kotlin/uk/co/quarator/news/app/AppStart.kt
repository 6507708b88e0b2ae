/*
 * Holds the rule that starts the App against local servers, plus helpers the app tests share:
 * setOnline, idleUntil with its awaitUntil form, and View.all for walking a view tree. The rule
 * keeps an order. before starts the content server. start fills the served config, lands Airship
 * and points Firebase at the config server before the App is built. after resets the remote config
 * while the URL property still points at that server, then clears the property and shuts the
 * server.
 */
package uk.co.quarator.news.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.stubs.contentapi.ContentApiServer

/**
 * The App's start in a test (a rule of a class that says `@LazyApplication(LazyLoad.ON)`, so that the App starts
 * only in [start]), against the content API stand-in [content]. The remote config that the App's start fetches comes
 * from 127.0.0.1 (the Firebase stand-in's server setting): the link resolver of [content] and the test's values; it
 * is active before [start] returns. Robolectric's active network has the internet capability (without it the app
 * reads its pages from its cache alone). Airship is landed before the start (which takes it off once per process)
 * and after the test, when the config is reset to none. A test that builds its screen by hand, without the App, uses
 * the rule for [content] alone.
 */
class AppStart : ExternalResource() {
    val content = ContentApiServer()
    /**
     * Volatile because the config server's dispatcher reads it on its own thread while the test
     * thread sets it in start and after.
     */
    @Volatile private var served = emptyMap<String, String>()
    private val configServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every request, whatever its path, gets the current served map as the entries of one
            // JSON object.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(JSONObject(mapOf("entries" to JSONObject(served))).toString())
        }
    }

    override fun before() {
        content.start()
    }

    fun start(vararg remoteConfig: Pair<String, String>): App {
        // A remoteConfig pair with the key abl_resolver_url overrides the resolver URL, because
        // the right-hand map of + wins on equal keys.
        served = mapOf("abl_resolver_url" to content.url("/resolve").toString()) + remoteConfig
        UAirship.land()
        // Port 0 lets the system pick a free port, and the URL given to Firebase below carries the
        // port that was chosen.
        configServer.start(InetAddress.getByName("127.0.0.1"), 0)
        // Set before getApplication builds the App under lazy loading, so the App's first fetch
        // goes to this server.
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, configServer.url("/config").toString())
        val app = RuntimeEnvironment.getApplication() as App
        // Waits until Firebase's active value for every served key equals what was served. An
        // empty map would pass at once, but served always holds the resolver key.
        idleUntil { served.takeIf { it.all { (key, value) -> FirebaseRemoteConfig.getInstance().getString(key) == value } } }
        app.setOnline(true)
        return app
    }

    /** Opens the home, its feed (the discovery API setting: a custom page) the [content] page. */
    fun openHome(page: String): DiscoveryActivity {
        feed(page)
        return Robolectric.buildActivity(DiscoveryActivity::class.java).setup().get()
    }

    /** Makes the [content] page the home's feed (the discovery API setting: a custom page). */
    fun feed(page: String) {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the values are stored before the caller builds the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_abl_discovery_api_select), app.getString(R.string.value_abl_discovery_api_selection_custom))
            .putString(app.getString(R.string.key_abl_discovery_page_custom_url), content.pageUrl(page))
            .commit()
    }

    override fun after() {
        content.shutdown()
        // served is emptied before the fetch below, so that fetch activates an empty set of
        // entries.
        served = emptyMap()
        // Only start sets the property, so a test that never called start skips the reset and
        // never touches Firebase.
        if (System.getProperty(FirebaseRemoteConfig.URL_PROPERTY) != null) {
            val reset = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            // isComplete is true on success and on failure alike, so the wait ends either way
            // before the property is cleared.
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
    // Replaces the active network's capabilities with a fresh set, so going offline leaves no
    // capabilities at all, not just no internet.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/** Runs the main looper, its clock keeping time, until [get] gives a value, while the app works on other threads. */
fun <T : Any> idleUntil(get: () -> T?): T {
    // 800 rounds of 25 ms make the 20 seconds in the message. Each round advances the main
    // looper's clock by 25 ms, then sleeps 25 ms of real time so work on other threads can move
    // on.
    repeat(800) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        get()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("nothing came in 20 seconds")
}

/** [idleUntil] the condition holds. */
fun awaitUntil(condition: () -> Boolean) {
    // takeIf maps a false condition to null, which keeps idleUntil waiting.
    idleUntil { true.takeIf { condition() } }
}

/** The view and all the views below it, parents first. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())
