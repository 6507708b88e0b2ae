/*
 * Follows taps through the full App: from the home to a topic page and on to an article, and from
 * a watch page to the video wall and the vertical video. It also checks the error view for a page
 * that does not exist. Robolectric records each started activity instead of running it, so start
 * reads that intent, checks its class and builds the activity by hand. waitFor runs the main
 * looper until a lookup on the window's view tree returns non-null. tap clicks the nearest
 * clickable ancestor and then idles, so each step waits for content before acting.
 */
package uk.co.quarator.chrysalis.index

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivityArgs
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.R
import uk.co.quarator.news.app.all
import uk.co.quarator.news.app.idleUntil
import uk.co.quarator.rubik.media_new.MediaComponent

/**
 * Taps on the home (a page of the content API stand-in) open the topic page, the video wall and the
 * vertical video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class OpenFromLinksTest {
    @get:Rule
    val appStart = AppStart()
    private val server get() = appStart.content

    @Test
    fun `a topic tap on the home opens the topic page with its stories, and a story there opens the article`() {
        appStart.start()
        val home = appStart.openHome("front_page")
        // The visible text India may sit on a child of the clickable cell, so tap climbs up to the
        // view that has a listener.
        tap(waitFor(home) { it.withText("India").firstOrNull() })

        // The topic tap must have started IndexActivity; its recorded intent is used to build it.
        val topicPage = start(home, IndexActivity::class.java)
        tap(waitFor(topicPage) { it.withText("Parliament passes the new budget").firstOrNull() })

        assertEquals(ArticleActivity::class.java.name, shadowOf(topicPage).nextStartedActivity.component?.className)
    }

    @Test
    fun `a video promo opens the video wall with its videos, and a vertical-video card the vertical video at that card`() {
        appStart.start()
        val home = appStart.openHome("watch")
        tap(waitFor(home) { it.withText("Watch: Tigers return to the reserve").firstOrNull() })

        val wall = start(home, ChrysalisVideoWallActivity::class.java)
        // Waits until at least one MediaComponent exists, then expects the wall to show exactly
        // two.
        assertEquals(2, waitFor(wall) { it.all().filterIsInstance<MediaComponent>().takeIf { cells -> cells.isNotEmpty() } }.size)

        // The card starts off screen, so scrolledTo scrolls one step on each looper pass until its
        // text is laid out.
        tap(waitFor(home) { it.scrolledTo("Short: Tea harvest in Assam") })
        val shorts = start(home, VerticalVideoActivity::class.java)
        // It opens with the tapped (third) card's video on top.
        waitFor(shorts) { top(it).takeIf { position -> position == 2 } }
    }

    @Test
    fun `a page the server does not have shows the error view`() {
        val app = appStart.start()
        // The args bundle carries a page id the server does not serve, so the load fails.
        val intent = Intent(app, ChrysalisVideoWallActivity::class.java)
            .putExtras(ChrysalisVideoWallActivityArgs(server.pageUrl("news/no-such-video")).toBundle())
        val wall = Robolectric.buildActivity(ChrysalisVideoWallActivity::class.java, intent).setup().get()

        waitFor(wall) { it.findViewById<View>(R.id.index_error_view).takeIf { error -> error.isVisible } }
        // With the error view showing, the content view index_content is expected to be hidden.
        assertFalse(wall.findViewById<View>(R.id.index_content).isVisible)
    }

    /** Starts the activity that [from] asked for, which must be [expected]. */
    private fun <T : Activity> start(from: Activity, expected: Class<T>): T {
        // Each nextStartedActivity call consumes one recorded intent, so it is called once per
        // navigation.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** Runs the main looper (pages arrive from the io scheduler) until [find] finds something. */
    private fun <T : Any> waitFor(activity: Activity, find: (View) -> T?): T = idleUntil { find(activity.window.decorView) }

    /** The position of the first video shown by the list of five. */
    private fun top(view: View) = view.all().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) == 5 }
        ?.let { (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }

    /** Clicks the view, or the nearest of its parents that takes clicks. */
    private fun tap(view: View) {
        // Walks up from the view through its View parents; first throws if none of them has a
        // click listener.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Idling lets work posted by the click, such as starting an activity, complete before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * isShown leaves out views hidden by themselves or by an ancestor, so only visible text
     * matches.
     */
    private fun View.withText(text: String) = all().filter { it is TextView && it.isShown && it.text.toString() == text }

    /** The view with this text, the feeds scrolled (down, then sideways) step by step until it is laid out. */
    private fun View.scrolledTo(text: String): View? = withText(text).firstOrNull() ?: null.also {
        val lists = all().filterIsInstance<RecyclerView>()
        // Scrolling goes down while any list still can, and sideways only after that, moving 100
        // pixels per step.
        lists.firstOrNull { it.canScrollVertically(1) }?.scrollBy(0, 100) ?: lists.firstOrNull { it.canScrollHorizontally(1) }?.scrollBy(100, 0)
    }
}
