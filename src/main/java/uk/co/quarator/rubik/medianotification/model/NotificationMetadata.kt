/*
 * Holds the notification texts, artwork and launch intent for one item, with a factory that adds a
 * launch intent for the app.
 */
package uk.co.quarator.rubik.medianotification.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import uk.co.quarator.rubik.common.IntentUtils
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.ui.MediaNotificationActivity

/**
 * Subtitle, artwork and launch intent may be null. When nothing was put for an item,
 * SMPStateObserver builds one of these with no launch intent.
 */
data class NotificationMetadata(
    override val title: String,
    override val subtitle: String?,
    override val artworkUrl: String?,
    override val launchIntent: PendingIntent?
) : MediaNotification.Metadata {
    companion object {
        /** A tap on the notification brings the app back: MediaNotificationActivity only finishes. */
        fun from(context: Context, title: String, subtitle: String, artworkUrl: String) = NotificationMetadata(
            title,
            subtitle,
            artworkUrl,
            PendingIntent.getActivity(context, 0, Intent(context, MediaNotificationActivity::class.java), IntentUtils.DEFAULT_FLAGS)
        )
    }
}
