package uk.co.quarator.chrysalis.core.feed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.remoteconfig.RemoteConfigKeys
import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.signin.DummySignInProvider

@RunWith(RobolectricTestRunner::class)
class BuildFeedUrlUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("feed_test", Context.MODE_PRIVATE)
    private val appInfo = TestAppInfo()
    /**
     * MIN_VERSION_CODE_UPDATE reads as 11, one above TestAppInfo's default versionCode of 10;
     * every other number reads as zero and every flag as false.
     */
    private val remoteConfig = object : RemoteConfigRepository {
        override fun getRemoteConfig() = object : ConfigMap {
            override fun stringFor(key: String) = "http://127.0.0.1/$key"
            override fun doubleFor(key: String) = 0.0
            override fun booleanFor(key: String) = false
            override fun longFor(key: String) = if (key == RemoteConfigKeys.MIN_VERSION_CODE_UPDATE) 11L else 0L
        }
    }
    private val preferences = SharedPreferencesRepository(context, prefs, DarkModePreferenceMapper(context), appInfo)

    private fun useCase(flavour: AppFlavour) = BuildFeedUrlUseCase(
        DummySignInProvider(),
        GetEndpointUseCase(preferences, flavour, remoteConfig),
        preferences,
        CheckCompatibilityUseCase(remoteConfig, appInfo, preferences)
    )

    /**
     * Stores the string of the given resource under the discovery selection key, the same way the
     * settings screen's value would appear.
     */
    private fun select(value: Int) = prefs.edit()
        .putString(context.getString(R.string.key_abl_discovery_api_select), context.getString(value)).commit()

    @Test
    fun `live feeds come from the remote config per screen`() {
        // With no selection stored, the Topics URL is the remote value for
        // abl_topics_overview_url, returned unchanged.
        assertEquals("http://127.0.0.1/abl_topics_overview_url", useCase(AppFlavour.Hindi).build(Screen.Topics))
    }

    @Test
    fun `team feed placeholders are filled from segment and version check`() {
        select(R.string.value_abl_discovery_api_selection_abl_team)
        // The segment contains a space, so the filled URL must percent-encode it as "a%20b_3".
        preferences.setAudienceSegment("a b_3")
        val url = useCase(AppFlavour.Uk).build(Screen.Home)
        // clientLoc stays empty, and clientNeedsUpdate is true with versionCode 10 against a
        // minimum of 11.
        assert(url.endsWith("&clientLoc=&segmentId=a%20b_3&clientNeedsUpdate=true")) { url }
    }

    /**
     * The Hindi flavour has no Listen feed, so build must throw NotImplementedError rather than
     * return a URL.
     */
    @Test(expected = NotImplementedError::class)
    fun `a screen the flavour lacks fails`() {
        useCase(AppFlavour.Hindi).build(Screen.Listen)
    }
}
