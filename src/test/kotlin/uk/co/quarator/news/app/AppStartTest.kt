/*
 * Starts the App once under lazy loading and checks what its start sets up. That covers a single
 * core component and initialiser, the remote config defaults and recorded version, Airship's
 * analytics following the stored preference, and WorkManager's configuration and worker factory.
 * It also checks that exactly one unique offline sync job is scheduled.
 */
package uk.co.quarator.news.app

import androidx.work.WorkManager
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class AppStartTest {
    // Airship takes off once per process: the rule lands it around the test so that the App's start
    // takes off here, whatever test ran before, and the next test finds it landed.
    @get:Rule
    val appStart = AppStart()

    @Test
    fun `the app builds its graph, sets up push as the analytics choice says, gives WorkManager its worker factory and schedules the offline sync`() {
        val app = appStart.start()
        val core = app.coreComponent
        // Reading coreComponent twice gives the same object, so the graph is built once and kept
        // on the App.
        assertSame(core, app.coreComponent)
        assertSame(core.appInitialiser, core.appInitialiser)
        // remote config defaults are in (set by the initialiser) and the version is recorded
        assertTrue(core.getAppConfigUseCase().appConfig.ablHomeFeedUrl.endsWith("page=front_page"))
        assertEquals(NewsAppsInfo().versionCode, core.preferences.remoteConfigAppVersion)

        // The test does not fix the preference. It compares Airship with whatever value the App
        // holds, then flips it through the push service to show Airship follows later calls as
        // well as the start.
        val analytics = core.preferences.isAnalyticsEnabled
        val airship = UAirship.shared()
        assertEquals(analytics, airship.options.analyticsEnabled)
        assertEquals(analytics, airship.privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        core.pushService.setStatsCollectionEnabled(!analytics)
        assertEquals(!analytics, airship.privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))

        assertTrue(app.workManagerConfiguration.workerFactory is AppWorkerFactory)
        // The App's WorkManager configuration is the very object held by the core component.
        assertSame(core.workConfiguration, app.workManagerConfiguration)

        // No forced update (the served config and the defaults name no version), so the initialiser
        // goes on to schedule the offline sync.
        val workManager = WorkManager.getInstance(app)
        // The job appears only after the initialiser's later steps, so the test idles for it.
        // ifEmpty turns an empty list into null, which keeps the wait going.
        val sync = idleUntil { workManager.getWorkInfosForUniqueWork("offline_sync").get().ifEmpty { null } }
        assertEquals(1, sync.size)
    }
}
