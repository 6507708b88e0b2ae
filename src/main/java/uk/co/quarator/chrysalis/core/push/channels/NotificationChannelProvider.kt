/*
 * Registers the two push channels with the system NotificationManager; the IDs are public
 * constants in the companion object, so other code can name the channel it posts to.
 */
package uk.co.quarator.chrysalis.core.push.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.core.R

/**
 * The two channels pushes are posted to: one that plays the notification sound and one that
 * doesn't. Below Android O there are no channels.
 */
class NotificationChannelProvider @Inject constructor(private val context: Context) : PushService.ChannelProvider {
    override fun createChannels(context: Context) {
        // Channels exist only from Android O, so on older versions this returns at once without
        // doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // A missing NotificationManager also ends the call without error, and no channel is made.
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        // High importance lets pushes appear as heads-up notifications. Creating a channel again
        // with an existing ID keeps the sound and importance the user has chosen, so this can run
        // on every start.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID_SOUND, context.getString(R.string.push_channel_name_sound), NotificationManager.IMPORTANCE_HIGH)
        )
        // Clearing the sound with setSound(null, null) is the only difference from the first
        // channel.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID_NO_SOUND, context.getString(R.string.push_channel_name_no_sound), NotificationManager.IMPORTANCE_HIGH)
                .apply { setSound(null, null) }
        )
    }

    /**
     * The system saves the user's choices under these IDs, so renaming one creates a new channel
     * and leaves the old one in the app's settings.
     */
    companion object {
        const val CHANNEL_ID_SOUND = "news_push_sound"
        const val CHANNEL_ID_NO_SOUND = "news_push_no_sound"
    }
}
