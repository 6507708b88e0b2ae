/*
 * Checks that launching SplashActivity in the full App goes straight to DiscoveryActivity and
 * finishes the splash, with no sign-in or onboarding step in between. appStart.start runs before
 * the activity is built so that the app is set up first.
 */
package uk.co.quarator.chrysalis.discovery

import org.junit.Assert.assertEquals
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
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class HomeTest {
    @get:Rule
    val appStart = AppStart()

    @Test
    fun `the launcher opens the home, as this app shows no sign-in prompt and no onboarding`() {
        appStart.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // The next started activity is the home itself, not a sign-in or onboarding screen.
        assertEquals(DiscoveryActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // Finishing takes the splash off the back stack, so back does not return to it.
        assertTrue(splash.isFinishing)
    }
}
