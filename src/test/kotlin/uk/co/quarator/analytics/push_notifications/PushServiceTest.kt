/*
 * Checks that PushServiceFactory builds a push service which sets up Airship through the
 * collaborators it is given and follows the user's analytics choice. The channel and credentials
 * providers record their calls, and the store reports test mode. With statistics off, setUp must
 * not signal readiness until start is called. After start, channels must have been made once,
 * credentials asked for in test mode, and the development key chosen. Turning stats collection on
 * afterwards must switch on Airship's analytics privacy feature.
 */
package uk.co.quarator.analytics.push_notifications

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.push_notifications.airship.AirshipCredentials

/** The push service sets Airship up with the user's analytics choice. */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Counts createChannels calls, so the test can require exactly one channel set-up.
     */
    private var channelsCreated = 0
    /**
     * Stays null until the credentials provider is asked, then holds the test-mode flag it was
     * given; the test expects true because the store reports test mode.
     */
    private var credentialsForTestMode: Boolean? = null

    /**
     * With test mode on, the test expects the development credentials to be picked, so devKey
     * becomes Airship's app key.
     */
    private val store = object : PushService.ConfigurationStore {
        override val isTestMode = true
        override val isNotificationSound = true
    }

    private val uiConfig = object : PushService.UIConfigurator {
        override fun icon() = android.R.drawable.ic_dialog_info
        override fun colourInt() = 0xFFBB1919.toInt()
        override fun notificationSoundFile(): Uri = Uri.EMPTY
        override fun channelIdWithSound() = "sound"
        override fun channelIdNoSound() = "silent"
        override fun pendingIntent(intent: Intent): PendingIntent =
            PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    @Test
    fun setUpWithAnalyticsOffDoesNotRegisterAnalyticsUntilTurnedOn() {
        val pushService = PushServiceFactory().create(
            app,
            object : PushService.ChannelProvider {
                override fun createChannels(context: Context) { channelsCreated++ }
            },
            object : PushProvider.CredentialsProvider {
                override fun create(testConfigurator: PushService.TestConfigurator): PushProvider.CredentialsProvider.Credentials {
                    credentialsForTestMode = testConfigurator.isTestMode
                    // Production and development values differ, so the app key assertion shows
                    // which pair was picked.
                    return AirshipCredentials("prodKey", "prodSecret", "devKey", "devSecret")
                }
            },
            store
        )
        var ready = false

        pushService.setUp(app, isStatisticsEnabled = false, uiConfig = uiConfig) { ready = true }
        assertFalse("setUp alone does not start Airship", ready)
        // The test expects the readiness callback given to setUp to have fired only once start has
        // been called.
        pushService.start()

        assertTrue(ready)
        assertEquals(1, channelsCreated)
        assertEquals(true, credentialsForTestMode)
        // The shared Airship instance is read only after start, when the test expects it to be
        // ready.
        val airship = UAirship.shared()
        assertEquals("devKey", airship.options.appKey)
        assertFalse(airship.privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        assertNotNull(pushService.getTestConfigurator().getDeviceIdentifier())

        // Analytics starts disabled because setUp got isStatisticsEnabled = false; enabling stats
        // later must switch the analytics feature on without a second setUp.
        pushService.setStatsCollectionEnabled(true)
        assertTrue(airship.privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
    }
}
