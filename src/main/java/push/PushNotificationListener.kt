/*
 * Only writes the notification id to the debug log when a notification is posted; the message
 * itself is not read.
 */
package push

import android.content.Context
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushMessage
import timber.log.Timber

/** Logs the notifications Airship posts; tapping one opens its content intent. */
class PushNotificationListener(private val context: Context) : NotificationListener {
    override fun onNotificationPosted(message: PushMessage, notificationId: Int) {
        Timber.d("Push notification %d posted", notificationId)
    }
}
