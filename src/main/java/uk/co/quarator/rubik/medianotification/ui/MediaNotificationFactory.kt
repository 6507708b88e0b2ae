/*
 * Builds the media-style notification from a MediaNotificationInfo and the service's media
 * session. createFrom makes sure the channel exists on API 26 and up and loads the artwork on the
 * IO dispatcher. It also wires two broadcast PendingIntents limited to this app's package: one for
 * the single optional action, carrying that action's name, and one for dismissal, carrying CANCEL.
 * Both values go out under EVENT_KEY.
 */
package uk.co.quarator.rubik.medianotification.ui

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import bbc.mobile.news.medianotification.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.quarator.rubik.common.IntentUtils
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.smpan.audio.notification.NotificationEvent

internal class MediaNotificationFactory(
    private val context: Context,
    private val mediaSession: MediaSessionCompat
) {

    companion object {
        private const val BROADCAST_INTENT_ACTION = "BROADCAST_INTENT_ACTION"
        private const val BROADCAST_INTENT_DELETE = "BROADCAST_INTENT_DELETE"
        private const val EVENT_KEY = "EVENT_KEY"
        /**
         * Shared by both PendingIntents, which stay distinct because their intent actions differ
         * and PendingIntent matching compares the action.
         */
        private const val REQUEST_CODE = 1
    }

    /**
     * Creates the [Notification]
     */
    suspend fun createFrom(notification: MediaNotificationInfo): Notification =
        NotificationCompat.Builder(context, resolveChannelId(notification.notificationChannelId))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(notification.title)
            .setContentText(notification.subtitle)
            .setSmallIcon(notification.style.icon)
            .setColor(ContextCompat.getColor(context, notification.style.accentColour))
            .setContentIntent(notification.launchIntent)
            .setDeleteIntent(createDeleteIntent())
            .setLargeIcon(getLargeIcon(notification.artworkUrl))
            .addAction(createAction(notification.action))
            .setStyle(createMediaStyle(
                notification.action,
                mediaSession.sessionToken)
            )
            .build()

    /**
     * Returns the id unchanged. On API 26 and up it first creates the channel, since a
     * notification posted to a channel that does not exist is not shown.
     */
    private fun resolveChannelId(notificationChannelId: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2(notificationChannelId)
        }

        return notificationChannelId
    }

    /**
     * The step of loading the artwork is done as a suspend function (executed on the IO dispatcher)
     * and is called from [createFrom].
     */
    private suspend fun getLargeIcon(artworkUrl: String): Bitmap? =
        withContext(Dispatchers.IO) {
        try {
            // get() blocks until Glide delivers a 500 by 500 center-cropped bitmap, which is
            // acceptable only because this runs on the IO dispatcher.
            Glide.with(context)
                .asBitmap()
                .load(artworkUrl)
                .centerCrop()
                .submit(500, 500)
                .get()
        } catch (e: Exception) {
            // Any failure, such as a bad URL or no network, yields null, and the notification is
            // then built without a large icon.
            Timber.d("Failed to fetch artwork: ${e.message}")
            null // Null is OK here!
        }
    }

    /**
     * Creates the notification action for [action], or null when there is no action.
     */
    private fun createAction(action: NotificationEvent?) =
        if (action != null) NotificationCompat.Action(
            action.iconId,
            action.name,
            createActionIntent(action)
        )
        else null

    /**
     * Media style bound to the session; the action is shown in the compact view when present.
     */
    private fun createMediaStyle(action: NotificationEvent?, token: MediaSessionCompat.Token) =
        MediaStyle()
            .setShowActionsInCompactView()
            .setMediaSession(token).also {
                // The no-argument call above clears the compact list. Index 0 is the only action
                // createFrom adds, so the compact view shows it only when an action exists.
                if (action != null) {
                    it.setShowActionsInCompactView(0)
                }
            }

    @SuppressLint("WrongConstant")
    private fun createDeleteIntent(): PendingIntent {
        val intent = Intent(BROADCAST_INTENT_DELETE).apply {
            setPackage(context.packageName)
            // Tells the receiver the user dismissed the notification; setPackage keeps the
            // broadcast inside this app.
            putExtra(EVENT_KEY, "CANCEL")
        }

        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            IntentUtils.DEFAULT_FLAGS
        )
    }

    @SuppressLint("WrongConstant")
    private fun createActionIntent(action: NotificationEvent): PendingIntent {
        val intent = Intent(BROADCAST_INTENT_ACTION)
            .apply {
                setPackage(context.packageName)
                // The action's name goes under the same EVENT_KEY used for CANCEL, so one receiver
                // can tell the events apart by value.
                putExtra(EVENT_KEY, action.name)
            }

        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            IntentUtils.DEFAULT_FLAGS
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel2(channelId: String) {
        if (isTestPackage()) {
            val name = context.getString(R.string.example_app_audio_channel_name)
            // Both branches create a low-importance channel, which shows without sound. They
            // differ only in the name resource and in hiding the launcher badge in this branch.
            val channel = NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(false)
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists adds no duplicate, so this runs on every
            // createFrom without building up channels.
            notificationManager.createNotificationChannel(channel)

        } else {

            val name = context.getString(R.string.media_channel_name)
            val channel = NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_LOW
            )

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * True only when the app's package name is one of the two listed, which selects the example
     * channel name above.
     */
    private fun isTestPackage(): Boolean {
        return listOf("com.bbc.news.articlesampleapp", "bbc.mobile.news.medianotification.test")
            .contains(context.packageName)
    }
}
