/*
 * Checks whether notifications are enabled by asking NotificationManagerCompat on every call, so
 * the answer follows current system settings.
 */
package uk.co.quarator.chrysalis.onboarding.notifications

import android.content.Context

import androidx.core.app.NotificationManagerCompat

class AndroidNotificationsPermissionStatus(context: Context) : NotificationsPermissionStatus {
    /**
     * Keeps only the application context, so a passed Activity is not retained.
     */
    private val context = context.applicationContext
    override fun isNotificationsPermissionGranted(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
