/*
 * Builds the view intent for a notification from its push message.
 */
package push

import android.content.Intent
import android.net.Uri
import com.urbanairship.push.PushMessage

/** The intent a push notification opens: a view of the push's URL, carrying the push's extras. */
object PushIntentFactory2 {
    const val EXTRA_URL = "url"
    const val EXTRA_NOTIFICATION_ID = "notification_id"

    fun create(pushMessage: PushMessage, notificationId: Int): Intent =
        Intent(Intent.ACTION_VIEW).apply {
            // A push without a url extra leaves the intent without data.
            pushMessage.getExtra(EXTRA_URL)?.let { data = Uri.parse(it) }
            putExtras(pushMessage.pushBundle)
            // Added after the push's extras, so it overrides any push extra with the same key.
            putExtra(EXTRA_NOTIFICATION_ID, notificationId)
        }
}
