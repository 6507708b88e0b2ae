/*
 * Exercises the settings screen inside the real App. The activity is themed and set up, the main
 * looper is idled so that the navigation host shows the settings fragment, and each test reaches
 * its preference through that fragment. One test checks that toggling the carousel switch reaches
 * the core component's preferences. The other follows the licences preference to LicencesActivity
 * and compares its list with the bundled library data.
 */
package uk.co.quarator.chrysalis.settings

import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment
import uk.co.quarator.news.app.App

/**
 * The topics carousel switch stores its new state; third-party licences lists the app's libraries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsTest {
    /**
     * The theme is set on the created activity before setup runs onCreate, so the layouts inflate
     * with it.
     */
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java)
        .apply { get().setTheme(R.style.BBCNews_Chrysalis_Legacy_Settings) }.setup().get()
    /**
     * Idling the main looper lets the NavHostFragment commit its start destination, which then
     * becomes its primary navigation fragment.
     */
    private val fragment = shadowOf(Looper.getMainLooper()).idle().let {
        (activity.supportFragmentManager.findFragmentById(R.id.settings_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    @Test
    fun `tapping the topics carousel switch turns the carousel off`() {
        val carousel = fragment.findPreference<SwitchPreferenceCompat>(activity.getString(R.string.key_settings_preference_is_topics_carousel_enabled))!!

        carousel.performClick()

        assertEquals(false, carousel.isChecked)
        // The switch writes through to the stored preference, so the core component reads the new
        // value straight away.
        assertEquals(false, provideCoreComponent(activity).preferences.isTopicsCarouselEnabled)
    }

    @Test
    fun `third-party licences opens the licences screen, which lists the libraries the app is built with`() {
        fragment.findPreference<Preference>(activity.getString(R.string.key_third_party_libraries))!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LicencesActivity::class.java.name, started.component!!.className)

        val licences = Robolectric.buildActivity(LicencesActivity::class.java, started).setup().get()
        // The expected names come from the same raw aboutlibraries JSON that the screen reads.
        val data = JSONObject(licences.resources.openRawResource(R.raw.aboutlibraries).reader().readText()).getJSONArray("libraries")
        val names = (0 until data.length()).map { data.getJSONObject(it).getString("name") }
        val list = licences.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView)
        // The library list fills in asynchronously, so the test polls for up to ten seconds until
        // the adapter holds every library.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != names.size && System.currentTimeMillis() < deadline) {
            // Sleeping gives background loading real time to run, while idleFor advances the main
            // looper by the same 20 ms so that posted results are delivered.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(names.size, list.adapter!!.itemCount)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.mikepenz.aboutlibraries.R.id.libraryName).text.toString() }
        // Only the laid-out rows exist as children, so they are compared with that many names from
        // the front of the case-insensitively sorted list.
        assertEquals(names.sortedBy { it.lowercase() }.take(shown.size), shown)
    }
}
