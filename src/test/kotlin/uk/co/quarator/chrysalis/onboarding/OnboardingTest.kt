/*
 * Walks the onboarding activity from its launch intent through its pages by pressing the shared
 * action button on each. It records each page's button label, then checks the activity started on
 * completion and the two preferences that keep onboarding from showing again.
 */
package uk.co.quarator.chrysalis.onboarding

import android.os.Looper
import android.widget.Button
import androidx.preference.PreferenceManager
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
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class OnboardingTest {
    /**
     * The rule starts the App. Its return value is the context used for the intent and the
     * preferences below.
     */
    @get:Rule
    val appStart = AppStart()

    @Test
    fun `onboarding goes through its pages and completes to the home`() {
        val app = appStart.start()
        // setup() takes the activity through create, start and resume, so its first page is built
        // before the loop.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.newIntent(app)).setup().get()
        val labels = mutableListOf<String>()

        // Introduction, then My News (notifications are allowed already, so that page is left out).
        repeat(2) {
            // Idling before each read lets the page change posted by the previous click run, so
            // actionButton shows the current page's label.
            shadowOf(Looper.getMainLooper()).idle()
            val action = activity.findViewById<Button>(R.id.actionButton)
            labels += action.text.toString()
            action.performClick()
        }
        // One more idle lets the last click's completion run before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Next", "Got it"), labels)
        // The started activity is read from the shadow's record of intents the activity launched.
        assertEquals(DiscoveryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Both reads default to true when a key is missing, so false means onboarding wrote the
        // flag.
        assertFalse(prefs.getBoolean(app.getString(R.string.key_show_onboarding), true))
        assertFalse(prefs.getBoolean(app.getString(R.string.key_show_onboarding_my_news), true))
    }
}
