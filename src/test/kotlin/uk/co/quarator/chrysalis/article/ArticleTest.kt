/*
 * Robolectric tests that start the App through the AppStart rule, open ArticleActivity on a page
 * address from the rule's content server, and then read what the window shows. texts() and
 * spinning() walk the view tree: they read plain TextViews directly, and they read Compose roots
 * through the semantics tree after forcing a layout. The page arrives from another thread, so
 * waitForText alternates between advancing the main looper and sleeping. Every test must call
 * appStart.start() before open(). The share and link tests then read the activities the screen
 * started through Robolectric's shadows.
 */
package uk.co.quarator.chrysalis.article

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowChoreographer
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragmentArgs
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.idleUntil

/**
 * An article opened by its page address shows its text, drawn natively or through AppCore, and
 * shares its title and address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
@OptIn(ExperimentalComposeUiApi::class)
class ArticleTest {
    /**
     * Holds the started App and its content server; each test calls start() first, since open()
     * builds its address from appStart.content.
     */
    @get:Rule
    val appStart = AppStart()

    /**
     * Gathers every string shown under this view, depth first. A ViewGroup holding a TextView "A"
     * and a Compose root that shows "B" gives ["A", "B"]. The Compose root is also a ViewGroup, so
     * its branch must stay above the ViewGroup branch or its texts would never be read. The
     * unmerged semantics tree reports each text node on its own.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        // Compose draws text in one view; its semantics tree holds the strings. Compose lays out in
        // draw, which Robolectric leaves out: lay out first, as Compose's test rule does.
        is ViewRootForTest -> also { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Whether Compose shows a spinning progress indicator (laid out first, as above). */
    private fun View.spinning(): Boolean = this is ViewRootForTest && also { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate } ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).spinning() }

    /** Opens the page in ArticleActivity, as the home opens an article, once the test has started the App. */
    private fun open(page: String): ArticleActivity {
        // The extras are the pager's navigation arguments, with a one-element array holding the
        // article's address, which is how the screen learns what to load.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleActivity::class.java)
            .putExtras(ArticlePagerFragmentArgs(arrayOf(appStart.content.pageUrl(page, "article"))).toBundle())
        // setup() drives the activity through create, start and resume, so its fragments exist and
        // the fetch has begun when this returns.
        return Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
    }

    /** The page is fetched on the io scheduler; its state is posted back to the main looper. */
    private fun ArticleActivity.waitForText(text: String) {
        // The loop makes 50 rounds of 100 ms of looper time plus 100 ms of real sleep, about ten
        // seconds in all. The sleep gives the io thread time to finish, and idling runs whatever
        // it posted back.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A substring match, so the wanted text may sit inside a longer paragraph.
            if (window.decorView.texts().any { it.contains(text) }) return
            Thread.sleep(100)
        }
        // This always fails here, and its message lists every text found, to show what the screen
        // displayed instead.
        assertTrue(window.decorView.texts().toString(), false)
    }

    @Test
    fun `an article opens and shows its text`() {
        appStart.start()
        // The address passed on is the content server's article URL for this page path.
        open("news/world-2").waitForText("Parliament passes the new budget")
    }

    @Test
    fun `an AppCore article shows its text with the year of its copyright`() {
        // Pages made wholly of items that AppCore draws take that route when the new article screen is on.
        PreferenceManager.getDefaultSharedPreferences(appStart.start()).edit().putBoolean("new_article_screen_enabled", true).commit()
        // Frames come as the clock moves, so a spinner that never stops cannot keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // Opening an article with the flag set takes the AppCore route, and waitForText also reads
        // the Compose semantics tree, where that route's text is found.
        val activity = open("news/copyright-notice").apply { waitForText("Copyright © 2025") }
        // The refresh spinner stops once the article shows.
        assertTrue((1..10).any { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !activity.window.decorView.spinning() })
    }

    /**
     * The share action is reached through the toolbar menu after the article text shows, so the
     * title and address are known by then.
     */
    @Test
    fun `Share sends the article's title and address to the chooser`() {
        appStart.start()
        val activity = open("news/world-2").apply { waitForText("Parliament passes the new budget") }
        activity.findViewById<Toolbar>(R.id.chrysalis_article_toolbar).menu.performIdentifierAction(R.id.action_share, 0)

        // The chooser is the next activity this screen started; the send intent is wrapped inside
        // it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the public web address for the page, while the subject is the page
        // path "news/world-2".
        assertEquals("https://www.news.example/hindi/news/world-2", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("news/world-2", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun `a page that resolves to a link opens it in the browser once, not again when the screen is recreated`() {
        appStart.start()
        val link = appStart.content.pageUrl("news/world-3", "article")
        // The screen is pointed at the server's /resolve endpoint, with the real article link
        // passed as its resolve query parameter.
        val page = appStart.content.url("/resolve").newBuilder().addQueryParameter("resolve", link).build().toString()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleActivity::class.java)
            .putExtras(ArticlePagerFragmentArgs(arrayOf(page)).toBundle())
        val controller = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup()

        // The test waits until the screen has started some activity; that activity must be the web
        // browser, not an article.
        val web = idleUntil { shadowOf(controller.get()).nextStartedActivity }
        assertEquals("uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity", web.component!!.className)

        // Recreating the activity, as a configuration change does, must not start the browser
        // again. After half a second of looper time, no new activity has been started.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
