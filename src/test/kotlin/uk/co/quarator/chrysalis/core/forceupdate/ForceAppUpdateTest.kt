/*
 * Starts the App with a remote config whose force-update list names the running build's version
 * code. It checks that the app starts the update wall, that the wall shows the update message, and
 * that its button opens the store page for this application id.
 */
package uk.co.quarator.chrysalis.core.forceupdate

import android.widget.TextView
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
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.BuildConfig
import uk.co.quarator.news.app.NewsAppsInfo
import uk.co.quarator.news.app.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class ForceAppUpdateTest {
    @get:Rule
    val appStart = AppStart()

    @Test
    fun `a version the remote config lists for update starts on the update wall, whose button opens the store`() {
        // The list is "9, <current versionCode>", so whatever build runs the test is named.
        val app = appStart.start("force_app_update_versions" to "9, ${NewsAppsInfo().versionCode}")

        // The wall is started by the app itself, with no activity launched by the test.
        val started = idleUntil { shadowOf(app).nextStartedActivity }
        assertEquals(ForceAppUpdateActivity::class.java.name, started.component!!.className)

        // The wall is built from the same intent the app started, so it sees the same extras.
        val wall = Robolectric.buildActivity(ForceAppUpdateActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.force_update_message), wall.findViewById<TextView>(R.id.error_message).text.toString())
        wall.findViewById<TextView>(R.id.error_retry).performClick()
        // The retry button opens a market: URI with the application's id.
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", shadowOf(wall).nextStartedActivity.data.toString())
    }
}
