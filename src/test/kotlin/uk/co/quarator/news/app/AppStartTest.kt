package uk.co.quarator.news.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    companion object {
        // Airship takes off once per process: land it around this class so that the App's start
        // takes off here, whatever test ran before, and the next test finds it landed.
        @JvmStatic
        @BeforeClass
        fun landAirshipBefore() = UAirship.land()

        @JvmStatic
        @AfterClass
        fun landAirshipAfter() = UAirship.land()
    }

    @Test
    fun `the app builds its graph, sets up push as the analytics choice says, gives WorkManager its worker factory and schedules the offline sync`() {
        val core = app.coreComponent
        assertSame(core, app.coreComponent)
        assertSame(core.appInitialiser, core.appInitialiser)
        // remote config defaults are in (set by the initialiser) and the version is recorded
        assertTrue(core.getAppConfigUseCase().appConfig.ablHomeFeedUrl.endsWith("page=front_page"))
        assertEquals(NewsAppsInfo().versionCode, core.preferences.remoteConfigAppVersion)

        val analytics = core.preferences.isAnalyticsEnabled
        val airship = UAirship.shared()
        assertEquals(analytics, airship.options.analyticsEnabled)
        assertEquals(analytics, airship.privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        core.pushService.setStatsCollectionEnabled(!analytics)
        assertEquals(!analytics, airship.privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))

        assertTrue(app.workManagerConfiguration.workerFactory is AppWorkerFactory)
        assertSame(core.workConfiguration, app.workManagerConfiguration)

        // No forced update (the remote config fetch fails here; the defaults name no version), so
        // the initialiser goes on to schedule the offline sync.
        val workManager = WorkManager.getInstance(app)
        var sync = emptyList<WorkInfo>()
        repeat(200) {
            if (sync.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                sync = workManager.getWorkInfosForUniqueWork("offline_sync").get()
                if (sync.isEmpty()) Thread.sleep(10)
            }
        }
        assertEquals(1, sync.size)
    }
}
