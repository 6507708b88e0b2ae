/*
 * Exercises SharedPreferencesRepository against a real SharedPreferences file under Robolectric,
 * writing keys directly under the resource-string names the repository reads. The repository
 * helper builds a fresh repository over the same preferences for either app variant, so values
 * written through one repository, or through prefs, are seen by the next read. The tests cover the
 * onboarding flags, the legacy notifications-dialog flag, the discovery API and dark mode
 * selections, and first-write-wins for the article view time.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("core_test", Context.MODE_PRIVATE)

    /**
     * Every call wraps the same prefs object, so repositories built within one test share their
     * stored values.
     */
    private fun repository(ukApp: Boolean) =
        SharedPreferencesRepository(context, prefs, DarkModePreferenceMapper(context), TestAppInfo(ukApp))

    @Test
    fun `onboarding shows on the UK app until switched off, never elsewhere`() {
        assertFalse(repository(ukApp = false).showOnboarding)
        val uk = repository(ukApp = true)
        assertTrue(uk.showOnboarding)
        uk.setShowOnboarding(false)
        // the my-news page keeps its own flag, so it alone keeps onboarding pending
        assertTrue(uk.showOnboarding)
        // Only after the my-news page flag is also turned off does showOnboarding become false,
        // even though the general flag was already false.
        uk.setShowOnboardingPage(R.string.key_show_onboarding_my_news, false)
        assertFalse(uk.showOnboarding)
    }

    @Test
    fun `the older int flag counts as a seen notifications dialog`() {
        val repository = repository(ukApp = false)
        assertFalse(repository.hasSeenNotificationsDialog)
        // Written as an int under the legacy key, and committed so it is stored before the next
        // read; the repository must count this as seen even though its own flag was never set.
        prefs.edit().putInt(context.getString(R.string.key_legacy_has_seen_notifications_dialog), 1).commit()
        assertTrue(repository.hasSeenNotificationsDialog)
    }

    @Test
    fun `discovery api and dark mode are read from the stored selections`() {
        val repository = repository(ukApp = false)
        // With nothing stored, the defaults are the live discovery API and following the system
        // night mode.
        assertEquals(DiscoveryApiPreference.AblLive, repository.discoveryAPI)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, repository.darkModePreference)
        prefs.edit()
            .putString(context.getString(R.string.key_abl_discovery_api_select), context.getString(R.string.value_abl_discovery_api_selection_custom))
            .putString(context.getString(R.string.key_abl_discovery_page_custom_url), "http://127.0.0.1/feed")
            .putString(context.getString(R.string.key_dark_theme), context.getString(R.string.settings_darkmode_value_dark))
            .commit()
        // The cast fails the test unless the custom selection maps to CustomAblUrl; its URL is
        // read from the separate custom-url key.
        val selected = repository.discoveryAPI as DiscoveryApiPreference.CustomAblUrl
        assertEquals("http://127.0.0.1/feed", selected.customUrl)
        assertFalse(selected.isProductionEnvironment())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, repository.darkModePreference)
    }

    @Test
    fun `the first article view time is kept`() {
        val repository = repository(ukApp = false)
        repository.setArticleFirstViewedTime(100L)
        // The second call, with 200, leaves the stored value alone, so only the first time, 100,
        // is kept.
        repository.setArticleFirstViewedTime(200L)
        assertEquals(100L, prefs.getLong(context.getString(R.string.key_article_first_viewed_time), 0L))
    }
}
