/*
 * Answers PushService's questions about how notifications look and where a tap leads. The colour
 * is looked up from resources through the stored context on every call, and the sound is the
 * system default notification sound. pendingIntent uses the notification id extra as its request
 * code, or 0 when the extra is absent, so notifications with distinct ids get distinct
 * PendingIntents. A repeated id can reuse an existing PendingIntent, with FLAG_UPDATE_CURRENT
 * replacing its extras.
 */
package uk.co.quarator.news.app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import push.PushIntentFactory2
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.core.push.PushIntentFactory
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider
import uk.co.quarator.news.app.R

/**
 * How this app's push notifications look, and the screen a tap opens (through pushIntentFactory).
 */
class UIConfig(
    private val activityToOpen: Context,
    private val pushIntentFactory: PushIntentFactory
) : PushService.UIConfigurator {
    override fun icon(): Int = R.drawable.ic_push_notification

    override fun colourInt(): Int = ContextCompat.getColor(activityToOpen, R.color.push_notification_accent)

    override fun notificationSoundFile(): Uri = Settings.System.DEFAULT_NOTIFICATION_URI

    override fun channelIdWithSound(): String = NotificationChannelProvider.CHANNEL_ID_SOUND

    override fun channelIdNoSound(): String = NotificationChannelProvider.CHANNEL_ID_NO_SOUND

    /** One pending intent per notification id, so each notification opens its own link. */
    override fun pendingIntent(intent: Intent): PendingIntent = PendingIntent.getActivity(
        activityToOpen,
        intent.getIntExtra(PushIntentFactory2.EXTRA_NOTIFICATION_ID, 0),
        pushIntentFactory.create(intent),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
