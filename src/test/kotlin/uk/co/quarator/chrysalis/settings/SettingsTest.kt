package uk.co.quarator.chrysalis.settings

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment
import uk.co.quarator.news.app.App

/**
 * The topics carousel switch stores its new state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsTest {
    @Test
    fun `tapping the topics carousel switch turns the carousel off`() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java)
            .apply { get().setTheme(R.style.BBCNews_Chrysalis_Legacy_Settings) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.settings_container) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val carousel = fragment.findPreference<SwitchPreferenceCompat>(activity.getString(R.string.key_settings_preference_is_topics_carousel_enabled))!!

        carousel.performClick()

        assertEquals(false, carousel.isChecked)
        assertEquals(false, provideCoreComponent(activity).preferences.isTopicsCarouselEnabled)
    }
}
