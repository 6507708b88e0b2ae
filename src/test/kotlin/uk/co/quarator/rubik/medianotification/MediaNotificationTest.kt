/*
 * Follows a media notification through play, pause and stop. SMPStateObserver receives player
 * callbacks and, through MediaNotificationServiceController and its launcher, starts
 * MediaNotificationService with a MediaNotificationInfo extra. Robolectric records each started
 * intent, and startedInfo reads the info back from the next one. A fake broadcast interface logs
 * register and unregister calls into events. Metadata is stored for a vpid and mediaUpdated is
 * called before playing, so the first started notification already has its title and text.
 */
package uk.co.quarator.rubik.medianotification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.medianotification.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.model.NotificationMetadata
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.medianotification.service.MediaNotificationService
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.media.model.MediaContentDescription
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels
import uk.co.quarator.smpan.ui.SMPTheme
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

@RunWith(RobolectricTestRunner::class)
class MediaNotificationTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val events = mutableListOf<String>()
    /**
     * Only records register and unregister calls. The observer passed to register is never kept,
     * so no broadcast reaches the player.
     */
    private val broadcast = object : NotificationSystemImpl.BroadcastInterface {
        override fun register(broadcastObserver: NotificationSystemImpl.BroadcastInterface.BroadcastObserver) { events += "register" }
        override fun unregister() { events += "unregister" }
    }
    private val observer = SMPStateObserver(
        MediaNotificationServiceController(MediaNotificationServiceLauncher(context), broadcast) { },
        ImageTransformer(context)
    ).apply {
        // channelId and style are set before any player callback, so the first started
        // notification already carries them.
        channelId = "media"
        style = NotificationStyle(R.drawable.smp_notification_default_small_icon)
    }

    /**
     * Builds audio metadata for a vpid. resolve does nothing, and every field except the title,
     * vpid and AV type is empty or a default.
     */
    private fun audio(vpid: String) = MediaMetadata(
        MediaContentEpisodeTitle("Player title"), MediaContentEpisodeSubTitle(""), MediaContentDescription(""),
        object : MediaContentIdentifier(vpid) { override fun resolve(callback: MediaResolutionCallback?) = Unit },
        MediaContentEpisodePid(""), MediaContentHoldingImage(""), SMPTheme(0), PlaybackMode.PLAYBACK_MODE_CENTER_FIT,
        MediaMetadata.MediaAvType.AUDIO, AppGeneratedAVStatsLabels.createEmptyAppGeneratedAVStatsLabels()
    )

    private fun startedInfo(): MediaNotificationInfo {
        // Each call consumes the next started service intent, so the calls must match the service
        // starts one to one.
        val intent: Intent = shadowOf(context).nextStartedService
        return intent.getParcelableExtra(MediaNotificationServiceLauncher.NOTIFICATION_KEY)!!
    }

    @Test
    fun `the notification shows the playing item with pause, then play once paused, and goes when playback stops`() {
        // Keyed by the same vpid passed to audio below, which is how the stored metadata is
        // matched to the media.
        observer.notificationMetaDataMap["p0001"] = NotificationMetadata.from(context, "World Service", "News bulletin", "")
        observer.mediaUpdated(audio("p0001"))

        observer.playing()
        val playing = startedInfo()
        assertEquals("World Service", playing.title)
        assertEquals(NotificationEvent.PAUSE, playing.action)
        // While playing, the info offers pause and cannot be dismissed.
        assertFalse(playing.cancelable)

        // Starts the service with the captured info, so the notification it posts can be
        // inspected.
        val service = Robolectric.buildService(MediaNotificationService::class.java, Intent().putExtra(MediaNotificationServiceLauncher.NOTIFICATION_KEY, playing))
            .create().startCommand(0, 1).get()
        // The loop drains the main looper and waits up to about four seconds, 200 tries of 20 ms,
        // for service.notification to appear.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (service.notification != null) break
            Thread.sleep(20)
        }
        // single fails if the service posted no notification or more than one.
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("World Service", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("News bulletin", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The notification has exactly one action, and its title is the event name.
        assertEquals(NotificationEvent.PAUSE.name, shown.actions.single().title)

        observer.paused()
        val paused = startedInfo()
        assertEquals(NotificationEvent.PLAY, paused.action)
        // Once paused, the action switches to play and the notification can be dismissed.
        assertTrue(paused.cancelable)

        observer.stopped()
        // Stopping playback stops the service rather than starting it again.
        assertEquals(MediaNotificationService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        // Over the two starts register is logged twice, and unregister is logged once at the end.
        assertEquals(listOf("register", "register", "unregister"), events)
    }
}
