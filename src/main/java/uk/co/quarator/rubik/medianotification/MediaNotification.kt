/*
 * Declares how notification channel and style are set, and how display metadata (title, subtitle,
 * artwork, launch intent) is stored against an external media id.
 */
package uk.co.quarator.rubik.medianotification

import android.app.PendingIntent
import uk.co.quarator.rubik.medianotification.model.NotificationStyle

interface MediaNotification {
    fun bind(channelId: String, style: NotificationStyle)
    fun put(externalId: String, metadata: Metadata)
    interface Metadata {
        val artworkUrl: String?
        val launchIntent: PendingIntent?
        val subtitle: String?
        val title: String
    }
}
