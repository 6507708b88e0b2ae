/*
 * Starts the full App with remote-config values for the briefing's start and end slates, then
 * opens DailyBriefingActivity on a page served by the AppStart rule's content server. It checks
 * the pager's item count, the start slate greeting, and the title and summary on the second page.
 * The pager adapter arrives asynchronously, so idleUntil runs the main looper until the adapter
 * exists. After paging, the looper is idled briefly so that the page fragment exists before it is
 * looked up.
 */
package uk.co.quarator.chrysalis.dailybriefing

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import uk.co.quarator.chrysalis.core.remoteconfig.domain.DailyBriefingProps
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class DailyBriefingTest {
    @get:Rule
    val appStart = AppStart()
    /**
     * A getter, so it reads the rule's content server when used, after the rule has set it up.
     */
    private val server get() = appStart.content

    @Test
    fun `the briefing shows its story covers between the start and end slates`() {
        val app = appStart.start(
            DailyBriefingProps.START_SLATE_TITLE to "Good morning",
            DailyBriefingProps.START_SLATE_SUBTITLE to "Here is your brief",
            DailyBriefingProps.END_SLATE_TITLE to "You're up to date",
            DailyBriefingProps.END_SLATE_SUBTITLE to "Check back tomorrow"
        )
        // This app is never signed in, so the activity also restarts the app (see restartIfSignedOut); its screen is built all the same.
        val intent = DailyBriefingActivity.newIntent(app, server.pageUrl("daily_briefing"))
        val activity = Robolectric.buildActivity(DailyBriefingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.daily_briefing_viewpager)

        // Waiting on the adapter, rather than reading it at once, avoids a null before the page
        // has loaded.
        assertEquals(4, idleUntil { pager.adapter }.itemCount)
        assertEquals("Good morning", activity.findViewById<TextView>(R.id.daily_briefing_start_slate_greetings).text.toString())
        // Passing false for smooth scroll jumps straight to item 1, so no scroll animation has to
        // run first.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The page fragment is reached through the container's primary navigation fragment.
        // FragmentStateAdapter tags each page fragment with f plus its item id, so with default
        // ids f1 is the page at item 1.
        val page = activity.supportFragmentManager.findFragmentById(R.id.daily_briefing_container)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals("Parliament passes the new budget", page.findViewById<TextView>(R.id.daily_briefing_title).text.toString())
        assertEquals("The budget passed after a long debate.", page.findViewById<TextView>(R.id.daily_briefing_summary).text.toString())
    }
}
