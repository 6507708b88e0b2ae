package uk.co.quarator.rubik.medianotification.model

import android.app.PendingIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.smpan.audio.notification.NotificationEvent

/** What the media notification shows: the playing item, its one action (play or pause) and whether it may be swiped away. */
@Parcelize
data class MediaNotificationInfo(
    val title: String,
    val subtitle: String?,
    val artworkUrl: String,
    val style: NotificationStyle,
    val cancelable: Boolean,
    val action: NotificationEvent?,
    val launchIntent: PendingIntent?,
    val notificationChannelId: String
) : Parcelable
