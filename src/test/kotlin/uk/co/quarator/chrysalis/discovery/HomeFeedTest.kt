package uk.co.quarator.chrysalis.discovery

import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.urbanairship.UAirship
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.contentcard.square.SquarePromoCardComponent
import java.util.concurrent.TimeUnit
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment
import uk.co.quarator.chrysalis.listenscreen.ListenFragment
import uk.co.quarator.chrysalis.popularsscreen.PopularFragment
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragment
import uk.co.quarator.chrysalis.videosscreen.VideosFragment
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.R
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.media_new.MediaComponent
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.ui.placeholder.AndroidEmbeddedPlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.ErrorMessage
import uk.co.quarator.stubs.contentapi.ContentApiServer
import uk.co.quarator.stubs.mediaselector.MediaSelectorServer

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeFeedTest {

    private val server = ContentApiServer().start()
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * The feed addresses come from the discovery API setting: a custom page on the stand-in server. Robolectric's
     * active network has no internet capability (the app would read the feed from its cache only): give it one.
     */
    @Before
    fun pointTheFeedsAtTheServer() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_abl_discovery_api_select), app.getString(R.string.value_abl_discovery_api_selection_custom))
            .putString(app.getString(R.string.key_abl_discovery_page_custom_url), server.pageUrl("front_page"))
            .commit()
    }

    private val selector = MediaSelectorServer().start()

    /** The player's media selector settings point at the stand-in selector. */
    @Before
    fun pointThePlayerAtTheSelector() {
        System.setProperty("mediaSelector.baseUrl", selector.selectorBaseUrl)
        System.setProperty("mediaSelector.secureBaseUrl", selector.selectorBaseUrl)
    }

    @After
    fun stopServer() {
        server.shutdown()
        selector.shutdown()
        System.clearProperty("mediaSelector.baseUrl")
        System.clearProperty("mediaSelector.secureBaseUrl")
    }

    @Test
    fun `the home shows the top stories feed from the server and the tabs switch feeds`() {
        val home = Robolectric.buildActivity(DiscoveryActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment

        assertTrue(shownFeed(host) is TopStoriesFragment)
        assertTrue(server.takeRequest().requestUrl!!.queryParameter("page") == "front_page")

        val bottomNav = home.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation_view)
        bottomNav.selectedItemId = R.id.videosFragment
        assertTrue(shownFeed(host) is VideosFragment)
        bottomNav.selectedItemId = R.id.topicsFragment
        assertTrue(shownFeed(host) is TopicsFragment)
        bottomNav.selectedItemId = R.id.topStoriesFragment
        assertTrue(shownFeed(host) is TopStoriesFragment)

        // Listen and Most read are destinations of the same graph (other flavours' menus have them).
        host.navController.navigate(R.id.listenFragment)
        assertTrue(shownFeed(host) is ListenFragment)
        host.navController.navigate(R.id.popularFragment)
        assertTrue(shownFeed(host) is PopularFragment)
    }

    @Test
    fun `a scaled-motion carousel draws its square cards, and a card opens its story`() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_abl_discovery_page_custom_url), server.pageUrl("top_stories_motion")).commit()
        val home = Robolectric.buildActivity(DiscoveryActivity::class.java).setup().get()
        val feed = shownFeed(home.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment)

        val pages = feed.view!!.find(ViewPager2::class.java)!!.getChildAt(0) as RecyclerView
        assertEquals(3, pages.adapter!!.itemCount)
        repeat(50) { if (pages.findViewHolderForAdapterPosition(0) == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        val card = pages.findViewHolderForAdapterPosition(0)!!.itemView as SquarePromoCardComponent
        assertTrue(card.width > 0 && card.height > 0)
        assertEquals("Parliament passes the new budget", card.findViewById<TextView>(R.id.title).text.toString())

        card.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        assertEquals("news/world-2", Uri.parse(started.getStringArrayExtra("content_ids")!!.single()).getQueryParameter("page"))
    }

    @Test
    fun `a video in the feed plays on one tap, shows its length, and pause holds its position`() {
        val cell = mediaCells("media_page").single()
        cell.tap()
        val length = waitFor { cell.findViewById<TextView>(R.id.smp_duration)?.text?.toString()?.ifEmpty { null } }
        val elapsed = cell.findViewById<TextView>(R.id.smp_elapsed)

        assertEquals("02:00", length)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        cell.findViewById<View>(R.id.smp_pause_button).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val atPause = elapsed.text.toString()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNotEquals("00:00", atPause)
        assertEquals(atPause, elapsed.text.toString())
    }

    @Test
    fun `an audio item plays and its media notification shows the title`() {
        mediaCells("audio_page").first().tap()
        val playing = waitFor {
            shadowOf(app).nextStartedService?.getParcelableExtra<MediaNotificationInfo>(MediaNotificationServiceLauncher.NOTIFICATION_KEY)
                ?.takeIf { it.action == NotificationEvent.PAUSE }
        }

        assertEquals("Morning bulletin", playing.title)
    }

    @Test
    fun `an unknown media id shows the selector's error, and the cell unbinds after it`() {
        val cells = mediaCells("audio_page")
        cells.last().tap()
        val shown = waitFor { cells.last().find(ErrorMessage::class.java)?.find(TextView::class.java)?.text?.toString()?.ifEmpty { null } }

        assertEquals(SMPError.Message.CONTENT_UNAVAILABLE, shown)
        (cells.last().parent as RecyclerView).adapter = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the home on the page and returns its media cells. */
    private fun mediaCells(page: String): List<MediaComponent> {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_abl_discovery_page_custom_url), server.pageUrl(page)).commit()
        val home = Robolectric.buildActivity(DiscoveryActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        val feed = shownFeed(host).view!!
        return waitFor { feed.findAll(MediaComponent::class.java).takeIf { cells -> cells.isNotEmpty() && cells.all { it.find(AndroidEmbeddedPlayoutWindow::class.java) != null } } }
    }

    private fun MediaComponent.tap() = find(AndroidEmbeddedPlayoutWindow::class.java)!!.performClick()

    /** Runs the main looper until the value is there (the servers and the player work on their own threads). */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("not there in time")
    }

    private fun <T : View> View.find(type: Class<T>): T? = findAll(type).firstOrNull()

    private fun <T : View> View.findAll(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(type) }
        else -> emptyList()
    }

    /** Waits until the shown tab has drawn its feed's cells, then returns that tab. */
    private fun shownFeed(host: NavHostFragment): Fragment {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.primaryNavigationFragment
            val cells = (fragment?.view?.find(ContentView::class.java)?.getChildAt(0) as? RecyclerView)?.adapter?.itemCount ?: 0
            if (fragment != null && cells > 0) return fragment
            check(System.currentTimeMillis() < deadline) {
                "no feed shown in ${fragment?.javaClass?.simpleName}: ${server.requestCount} requests, state " +
                    (fragment as? TopStoriesFragment)?.let { androidx.lifecycle.ViewModelProvider(it)[uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel::class.java].state.value }
            }
            Thread.sleep(20)
        }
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
