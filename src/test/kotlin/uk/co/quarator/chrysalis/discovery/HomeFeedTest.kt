/*
 * Drives the full App's home screen through its navigation host against pages from the AppStart
 * rule's content server. It checks tab switching, a carousel of square cards, and embedded video
 * and audio playback. Playback runs against a MediaSelectorServer whose base URL setUp pushes into
 * system properties and stopServer clears, so the player resolves media through it only during
 * each test. The private helpers share one pattern: idleUntil runs the main looper until a lookup
 * returns non-null. shownFeed waits for the current tab's list to fill, and mediaCells waits for
 * cells with a playout window before a test taps them.
 */
package uk.co.quarator.chrysalis.discovery

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.contentcard.square.SquarePromoCardComponent
import java.util.concurrent.TimeUnit
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment
import uk.co.quarator.chrysalis.listenscreen.ListenFragment
import uk.co.quarator.chrysalis.popularsscreen.PopularFragment
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragment
import uk.co.quarator.chrysalis.videosscreen.VideosFragment
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.R
import uk.co.quarator.news.app.all
import uk.co.quarator.news.app.idleUntil
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.media_new.MediaComponent
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.ui.placeholder.AndroidEmbeddedPlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.ErrorMessage
import uk.co.quarator.stubs.mediaselector.MediaSelectorServer

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class HomeFeedTest {
    @get:Rule
    val appStart = AppStart()
    private val server get() = appStart.content
    /**
     * Set in setUp; notified reads the services started on it.
     */
    private lateinit var app: App

    /**
     * Started when the test instance is built, so its URL exists by the time setUp runs; each test
     * gets a new instance and its own selector.
     */
    private val selector = MediaSelectorServer().start()

    /** The App starts; the player's media selector settings point at the stand-in selector. */
    @Before
    fun setUp() {
        app = appStart.start()
        // The plain and secure base URLs both point at the same server, so either lookup reaches
        // it.
        System.setProperty("mediaSelector.baseUrl", selector.selectorBaseUrl)
        System.setProperty("mediaSelector.secureBaseUrl", selector.selectorBaseUrl)
    }

    @After
    fun stopServer() {
        selector.shutdown()
        System.clearProperty("mediaSelector.baseUrl")
        System.clearProperty("mediaSelector.secureBaseUrl")
    }

    @Test
    fun `the home shows the top stories feed from the server and the tabs switch feeds`() {
        val home = appStart.openHome("front_page")
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment

        assertTrue(shownFeed(host) is TopStoriesFragment)
        // The first recorded request should be the home page fetch, carrying page=front_page as a
        // query parameter.
        assertTrue(server.takeRequest().requestUrl!!.queryParameter("page") == "front_page")

        val bottomNav = home.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation_view)
        // Setting selectedItemId runs the bottom navigation listener as a tap would, and shownFeed
        // waits for the new tab's list to fill before its type is checked.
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
        val home = appStart.openHome("top_stories_motion")
        val feed = shownFeed(home.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment)

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is
        // reached here to count pages and look them up.
        val pages = feed.view!!.find<ViewPager2>()!!.getChildAt(0) as RecyclerView
        assertEquals(3, pages.adapter!!.itemCount)
        // A nonzero width and height show that the card was measured and laid out, not merely
        // bound.
        val card = idleUntil { pages.findViewHolderForAdapterPosition(0) }.itemView as SquarePromoCardComponent
        assertTrue(card.width > 0 && card.height > 0)
        assertEquals("Parliament passes the new budget", card.findViewById<TextView>(R.id.title).text.toString())

        card.performClick()
        // Robolectric records the started intent instead of launching it, so the article intent
        // can be inspected here.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        // The single content id is a URL whose page query parameter names the article,
        // news/world-2.
        assertEquals("news/world-2", Uri.parse(started.getStringArrayExtra("content_ids")!!.single()).getQueryParameter("page"))
    }

    @Test
    fun `a video in the feed plays on one tap, shows its length, and pause holds its position`() {
        val cell = mediaCells("media_page").single()
        cell.tap()
        // Empty duration text counts as not ready, so the wait lasts until the player has loaded
        // the media's length.
        val length = idleUntil { cell.findViewById<TextView>(R.id.smp_duration)?.text?.toString()?.ifEmpty { null } }
        val elapsed = cell.findViewById<TextView>(R.id.smp_elapsed)

        // 02:00 is a two-minute item, shown as minutes and seconds.
        assertEquals("02:00", length)
        // Ten seconds of looper time let playback advance before the pause; the extra second after
        // the click lets the pause take effect.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        cell.findViewById<View>(R.id.smp_pause_button).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val atPause = elapsed.text.toString()
        // If the pause held, another ten seconds leave the elapsed text unchanged; atPause
        // differing from 00:00 shows that playback had moved first.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNotEquals("00:00", atPause)
        assertEquals(atPause, elapsed.text.toString())
    }

    @Test
    fun `an audio item plays and its media notification shows the title, and another tapped while it plays plays instead`() {
        // Destructuring takes the first two cells, so the page must serve at least two.
        val (morning, evening) = mediaCells("bulletins_page")
        morning.tap()
        // PAUSE is the notification's action while its item plays, so this pair shows the morning
        // item playing.
        assertEquals("Morning bulletin" to NotificationEvent.PAUSE, notified())

        evening.tap()
        // The next started service carries the evening title, so tapping the second item moved
        // playback to it.
        assertEquals("Evening bulletin" to NotificationEvent.PAUSE, notified())
    }

    @Test
    fun `an unknown media id shows the selector's error, and the cell unbinds after it`() {
        val cells = mediaCells("audio_page")
        cells.last().tap()
        // Waits for the first TextView inside the ErrorMessage view to have non-empty text.
        val shown = idleUntil { cells.last().find<ErrorMessage>()?.find<TextView>()?.text?.toString()?.ifEmpty { null } }

        assertEquals(SMPError.Message.CONTENT_UNAVAILABLE, shown)
        (cells.last().parent as RecyclerView).adapter = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the home on the page and returns its media cells. */
    private fun mediaCells(page: String): List<MediaComponent> {
        val home = appStart.openHome(page)
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        val feed = shownFeed(host).view!!
        // Returns null until at least one MediaComponent exists and every one has its
        // AndroidEmbeddedPlayoutWindow, so tap always finds a window.
        return idleUntil { feed.all().filterIsInstance<MediaComponent>().takeIf { cells -> cells.isNotEmpty() && cells.all { it.find<AndroidEmbeddedPlayoutWindow>() != null } } }
    }

    /** Waits for the next media notification: its item's title and its action (pause while the item plays). */
    private fun notified() = idleUntil {
        // Each nextStartedService call consumes one recorded start, so successive calls to
        // notified return successive notifications.
        shadowOf(app).nextStartedService?.getParcelableExtra<MediaNotificationInfo>(MediaNotificationServiceLauncher.NOTIFICATION_KEY)
    }.let { it.title to it.action }

    /**
     * The click goes to the playout window inside the cell, which is what starts playback.
     */
    private fun MediaComponent.tap() = find<AndroidEmbeddedPlayoutWindow>()!!.performClick()

    /**
     * Searches all descendants through the shared all helper and returns the first view of type T,
     * or null.
     */
    private inline fun <reified T : View> View.find(): T? = all().filterIsInstance<T>().firstOrNull()

    /** Waits until the shown tab has drawn its feed's cells, then returns that tab. */
    private fun shownFeed(host: NavHostFragment): Fragment = idleUntil {
        // primaryNavigationFragment is the host's current destination; it counts only once the
        // first child of its ContentView, a RecyclerView, has items.
        host.childFragmentManager.primaryNavigationFragment?.takeIf { fragment ->
            ((fragment.view?.find<ContentView>()?.getChildAt(0) as? RecyclerView)?.adapter?.itemCount ?: 0) > 0
        }
    }
}
