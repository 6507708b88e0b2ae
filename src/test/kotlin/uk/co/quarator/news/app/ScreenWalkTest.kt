/*
 * Starts the App, feeds it the front page, and builds each screen by hand from the intent the
 * previous one started, so the walk follows the app's own navigation. On each screen, looked waits
 * for a ready condition, saves a picture, and checks every clickable view. touch sends each click
 * and fails if another view takes it. Menus and dialogs are separate windows reached through
 * topWindow. Step order matters, because next reads the screen's next started intent.
 */
package uk.co.quarator.news.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity

/**
 * Walks the app on a phone of 360 by 740 dp from its start, by touch: the tabs, a story and its topic and gallery, the
 * menu's screens and a dialog. On each screen every control that is shown (a view that answers a click) has a size and
 * lies on the screen, or in a list that scrolls to it; each touch reaches the view it aims at. The pictures of the
 * screens are left in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(ON)
class ScreenWalkTest {
    @get:Rule
    val appStart = AppStart()

    @Test
    fun `a finger reaches each screen from the start, and each screen shows its controls`() {
        appStart.start()
        appStart.feed("front_page")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen starts the home itself, and next reads that intent. The home counts as
        // ready once its list has cells.
        val home = next<DiscoveryActivity>(splash).looked("home") { feedShown() }

        // The tabs change the home in place, so the walk checks the same activity after each
        // touch, with no next.
        listOf(R.id.videosFragment to "videos", R.id.topicsFragment to "topics", R.id.topStoriesFragment to "top_stories").forEach { (tab, name) ->
            home.findViewById<View>(tab).touch()
            home.looked(name) { feedShown() }
        }

        // The story is found by its headline text, so this step depends on the front page fed
        // above.
        home.window.decorView.text("Parliament passes the new budget").touch()
        val article = next<ArticleActivity>(home).looked("article") { findViewById<View>(R.id.image_item)?.isShown == true }
        // The topic and the picture are both touched on the same article, and each target screen
        // is read from what the article started.
        article.findViewById<View>(R.id.headline_topic).touch()
        next<IndexActivity>(article).looked("topic") { feedShown() }
        article.findViewById<View>(R.id.image_item).touch()
        next<GalleryActivity>(article).looked("gallery")

        // Each menu item's screen is started by the home, so next reads the home's next started
        // intent each time.
        menu(home, "Privacy policy")
        next<WebBrowserActivity>(home).looked("web_browser")

        menu(home, "Settings")
        val settings = next<SettingsActivity>(home).looked("settings")
        settings.window.decorView.text("Dark mode").touch()
        // The dark mode choice opens in a separate window, so its option is looked for in the top
        // window, not in the settings view.
        topWindow().text("Follow system").touch()
        val list = settings.window.decorView.all().filterIsInstance<RecyclerView>().single()
        // The licences row is at the end of the list. Scrolling to the last item and idling lays
        // it out so touch can find and reach it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        settings.window.decorView.text("Third-party licences").touch()
        next<LicencesActivity>(settings).looked("licences") { findViewById<View>(com.mikepenz.aboutlibraries.R.id.libraryName) != null }
    }

    /** Builds the activity that [from] started last, checking that it is a [T]. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // The explicit Intent type makes a missing started activity fail right here rather than
        // later.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Opens the home's overflow menu by touch and touches its item. */
    private fun menu(home: DiscoveryActivity, item: String) {
        // The overflow button is found by its content description.
        home.window.decorView.all().first { it.contentDescription == "More options" }.touch()
        topWindow().text(item).touch()
        // touch only runs what is due now; a second of looper time also lets delayed work run
        // before the next screen is read.
        shadowOf(home.mainLooper).idleFor(Duration.ofSeconds(1))
    }

    /** The window shown last: a menu or a dialog. */
    private fun topWindow(): View = WindowManagerGlobal.getInstance().let { it.getRootView(it.viewRootNames.last()) }

    /** Once [ready] holds for the screen, takes its picture and checks that each shown control has a size and a place on the screen. */
    private fun <T : Activity> T.looked(name: String, ready: View.() -> Boolean = { true }): T {
        awaitUntil { window.decorView.ready() }
        snapshot(name)
        val screen = Rect(0, 0, window.decorView.width, window.decorView.height)
        // Only views that are shown and have a click listener count as controls. One inside any
        // ScrollView or ScrollingView parent needs only a size, since scrolling can bring it on
        // screen.
        window.decorView.all().filter { it.isShown && it.hasOnClickListeners() }.forEach { control ->
            val scrolled = generateSequence(control.parent) { it.parent }.any { it is ScrollingView || it is ScrollView }
            // Rect.intersect changes the rect it is called on, so it is called on a copy and
            // screen stays the whole window for the next control.
            val shown = control.width > 0 && control.height > 0 && (scrolled || Rect(screen).intersect(control.onScreen()))
            // The message carries the full screen report, so the failing view can be found among
            // its neighbours.
            check(shown) { "on $name, ${control.javaClass.simpleName} ${control.idName()} is 0 px or off the screen at ${control.onScreen()}\n${window.decorView.report()}" }
        }
        return this
    }

    /** The text view below this view that shows the text. */
    private fun View.text(text: String) = all().first { it is TextView && it.text.toString() == text }

    /** The screen has drawn the cells of its list. */
    private fun View.feedShown() = all().any { it is RecyclerView && it.isShown && it.childCount > 0 }
}
