/*
 * Keeps one media notification on screen for this service, whether it is started or bound. Each
 * start or bind intent carries a MediaNotificationInfo under NOTIFICATION_KEY. handleIntent reads
 * it in a coroutine on the main thread, updates the media session metadata on newer releases,
 * builds the notification through MediaNotificationFactory and hands it to notificationDrawer
 * under the fixed NOTIFICATION_ID. The session is created in onCreate and released in onDestroy.
 * The last notification built is kept so that onTaskRemoved can hide it.
 */
package uk.co.quarator.rubik.medianotification.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher.Companion.NOTIFICATION_ID
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher.Companion.NOTIFICATION_KEY
import uk.co.quarator.rubik.medianotification.ui.MediaNotificationFactory
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.Android21NotificationDrawer

/**
 * Service that shows a single media notification.
 *
 * [onStartCommand] and [onBind] read the notification info from the intent and show it.
 * [onBind] returns the [LocalBinder] - an interface giving access to this service.
 */

internal class MediaNotificationService : Service(), CoroutineScope {

    companion object {
        const val ID_MEDIA_SESSION = "AlbumArtAudioNotificationServiceMediaSession"

        /**
         * Returned from onBind, so a bound client in the same process can reach the service
         * instance directly.
         */
        class LocalBinder(val mediaNotificationService: MediaNotificationService) : Binder()
    }

    val notificationDrawer = Android21NotificationDrawer()
    private val job = Job()

    /**
     * Coroutines run on the main dispatcher under job, so cancelling job in onDestroy stops any
     * handleIntent still waiting on artwork.
     */
    override val coroutineContext = Dispatchers.Main + job

    /**
     * Set in onCreate, which Android runs before onBind or onStartCommand, so handleIntent can
     * rely on it.
     */
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * Holds the last notification built, so onTaskRemoved hides the same instance that was shown.
     * It stays null until the first intent carrying info completes.
     */
    var notification: Notification? = null
        private set

    /**
     * Android lifecycle. Called after [bindService]
     */
    override fun onBind(intent: Intent?): IBinder {
        handleIntent(intent)
        return LocalBinder(this@MediaNotificationService)
    }

    /**
     * Android lifecycle. Called after [startService]
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleIntent(intent: Intent?) = launch {
        // An intent that is null or lacks the extra ends the coroutine with nothing shown, and the
        // previous notification is left as it is.
        val info = intent?.getParcelableExtra<MediaNotificationInfo>(
            NOTIFICATION_KEY
        ) ?: return@launch

        // Runs only on releases newer than Q, that is API 30 and up; on Q and earlier the session
        // gets no title, artist or artwork metadata.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            mediaSession.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, info.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, info.subtitle)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, info.artworkUrl)
                    .build()
            )
        }

        // createFrom suspends while the artwork loads, so the show call below runs only once the
        // full notification, large icon included, is ready.
        notification = MediaNotificationFactory(applicationContext, mediaSession).createFrom(info)

        notificationDrawer.showNotification(
            this@MediaNotificationService,
            NOTIFICATION_ID,
            notification,
            !info.cancelable
        )
    }

    /**
     * Boilerplate initialization
     */
    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, ID_MEDIA_SESSION)
    }

    /**
     * Boilerplate cleanup
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        mediaSession.release()
    }

    /**
     * Hides the notification through [notificationDrawer] when the task is removed
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        notificationDrawer.hideNotification(
            this,
            NOTIFICATION_ID,
            notification
        )

        super.onTaskRemoved(rootIntent)
    }
}
