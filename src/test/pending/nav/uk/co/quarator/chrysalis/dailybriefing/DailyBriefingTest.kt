package uk.co.quarator.chrysalis.dailybriefing

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.ablinteractor.ContentFixture
import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap
import uk.co.quarator.chrysalis.core.remoteconfig.domain.DailyBriefingProps
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity
import uk.co.quarator.chrysalis.navigation.NavTestApp
import uk.co.quarator.chrysalis.navigation.answering
import uk.co.quarator.stubs.contentapi.ContentApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = NavTestApp::class)
class DailyBriefingTest {
    private val app = RuntimeEnvironment.getApplication() as NavTestApp
    private val server = ContentApiServer().start()
    private val slates = mapOf(
        DailyBriefingProps.START_SLATE_TITLE to "Good morning",
        DailyBriefingProps.START_SLATE_SUBTITLE to "Here is your brief",
        DailyBriefingProps.END_SLATE_TITLE to "You're up to date",
        DailyBriefingProps.END_SLATE_SUBTITLE to "Check back tomorrow"
    )
    private val config = object : ConfigMap {
        override fun stringFor(key: String) = slates[key].orEmpty()
        override fun doubleFor(key: String) = 0.0
        override fun booleanFor(key: String) = false
        override fun longFor(key: String) = 0L
    }

    @Before
    fun setUp() {
        app.core = answering(
            "getFetchRubikContentUseCase" to ContentFixture().rubikContent,
            "getTrackingService" to answering<TrackingService>(),
            "getAppConfigUseCase" to GetAppConfigUseCase(answering<RemoteConfigRepository>("getRemoteConfig" to config)),
            "getSignInProvider" to answering<SignInProvider>("isSignedIn" to true)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the briefing shows its story covers between the start and end slates`() {
        val intent = DailyBriefingActivity.newIntent(app, server.pageUrl("daily_briefing"))
        val activity = Robolectric.buildActivity(DailyBriefingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.daily_briefing_viewpager)
        repeat(50) {
            if (pager.adapter == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
        }

        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals("Good morning", activity.findViewById<TextView>(R.id.daily_briefing_start_slate_greetings).text.toString())
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val page = activity.supportFragmentManager.findFragmentById(R.id.daily_briefing_container)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals("Parliament passes the new budget", page.findViewById<TextView>(R.id.daily_briefing_title).text.toString())
        assertEquals("The budget passed after a long debate.", page.findViewById<TextView>(R.id.daily_briefing_summary).text.toString())
    }
}
