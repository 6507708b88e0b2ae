package uk.co.quarator.chrysalis.discovery

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.urbanairship.UAirship
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity
import uk.co.quarator.chrysalis.listenscreen.ListenFragment
import uk.co.quarator.chrysalis.popularsscreen.PopularFragment
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragment
import uk.co.quarator.chrysalis.videosscreen.VideosFragment
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.R
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.stubs.contentapi.ContentApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeTest {

    private val server = ContentApiServer().start()
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The feed addresses come from the discovery API setting: a custom page on the stand-in server. */
    @Before
    fun pointTheFeedsAtTheServer() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_abl_discovery_api_select), app.getString(R.string.value_abl_discovery_api_selection_custom))
            .putString(app.getString(R.string.key_abl_discovery_page_custom_url), server.pageUrl("front_page"))
            .commit()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun `the launcher opens the home, as this app shows no sign-in prompt and no onboarding`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(DiscoveryActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    companion object {
        // The App's start takes push (Airship) off once per process: land it around this class.
        @JvmStatic
        @BeforeClass
        fun landAirshipBefore() = UAirship.land()

        @JvmStatic
        @AfterClass
        fun landAirshipAfter() = UAirship.land()
    }
}
