package uk.co.quarator.chrysalis.core.forceupdate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.feature.AppInitialiser
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseRemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase
import uk.co.quarator.chrysalis.navigation.NavTestApp
import uk.co.quarator.chrysalis.navigation.answering
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.news.app.BuildConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = NavTestApp::class)
class ForceAppUpdateTest {
    private val app = RuntimeEnvironment.getApplication() as NavTestApp
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
    }

    @Test
    fun `a version the remote config lists for update starts on the update wall, whose button opens the store`() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setBody("""{"entries":{"force_app_update_versions":"9, 10"}}"""))
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, server.url("/config").toString())
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val appInfo = TestAppInfo(versionCode = 10)
        AppInitialiser(
            OfflineSyncJobScheduler(WorkManager.getInstance(app)), app.preferences(), remoteConfig,
            answering(), answering(), answering(), answering(), app,
            ForceUpdateUseCaseImpl(GetAppConfigUseCase(FirebaseRemoteConfigRepository(remoteConfig)), appInfo, remoteConfig),
            answering(), appInfo
        ).initialise(R.xml.default_remote_config_values)

        var started: Intent? = null
        repeat(50) {
            if (started == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(app).nextStartedActivity
            }
        }
        assertEquals(ForceAppUpdateActivity::class.java.name, started!!.component!!.className)

        val wall = Robolectric.buildActivity(ForceAppUpdateActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.force_update_message), wall.findViewById<TextView>(R.id.error_message).text.toString())
        wall.findViewById<TextView>(R.id.error_retry).performClick()
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", shadowOf(wall).nextStartedActivity.data.toString())
    }
}
