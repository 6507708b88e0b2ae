/*
 * Starts and stops MediaNotificationService from an injected Context. The start intent carries the
 * MediaNotificationInfo under NOTIFICATION_KEY, which the service reads back in handleIntent.
 * NOTIFICATION_ID is the id under which the service shows and hides its notification.
 */
package uk.co.quarator.rubik.medianotification.service

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo

internal class MediaNotificationServiceLauncher @Inject constructor(private val context: Context) {

    companion object {
        const val NOTIFICATION_KEY = "notification_key"
        const val NOTIFICATION_ID = 1
    }

    private fun createIntent(notification: MediaNotificationInfo, context: Context): Intent =
        Intent(context, MediaNotificationService::class.java).apply {
            putExtra(NOTIFICATION_KEY, notification)
        }

    fun startNotificationService(notification: MediaNotificationInfo) {
        context.startService(
            createIntent(
                notification,
                context
            )
        )
    }

    /**
     * The intent only needs the component to name the service; no extras are read when stopping.
     */
    fun stopNotificationService() {
        context.stopService(
            Intent(
                context,
                MediaNotificationService::class.java
            )
        )
    }
}
