/*
 * Push set-up runs in two steps: setUp hands over the context, the stats choice, the UI
 * configuration and a callback, and start acts on them. In the shown implementation nothing
 * reaches the provider before start. The nested interfaces are the pieces a provider is set up
 * with. ConfigurationStore extends LegacyConfigurator, so one stored object answers both test mode
 * and the notification-sound setting.
 */
package uk.co.quarator.analytics.push_notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import uk.co.quarator.analytics.push_notifications.analytics.Analytics

/**
 * The app's push notifications: setUp takes the UI configuration and the analytics choice, start
 * then sets up the push provider with them.
 */
interface PushService {
    /**
     * In ProviderPushService the callback is handed to the provider's setUp as its readiness
     * delegate.
     */
    fun setUp(appContext: Context, isStatisticsEnabled: Boolean, uiConfig: UIConfigurator, callback: () -> Unit)

    fun start()

    fun setStatsCollectionEnabled(isEnabled: Boolean)

    /**
     * Returns the same object whose test mode and device identifier the provider is given at
     * set-up.
     */
    fun getTestConfigurator(): TestConfigurator

    /** What the push screens need from the application. */
    interface Dependencies {
        fun getAnalytics(): Analytics
    }

    /** Creates the notification channels that pushes are posted to. */
    interface ChannelProvider {
        fun createChannels(context: Context)
    }

    /** The stored push settings. */
    interface ConfigurationStore : LegacyConfigurator {
        val isTestMode: Boolean
    }

    /** How notifications look and what tapping one opens. */
    interface UIConfigurator {
        fun icon(): Int
        fun colourInt(): Int
        fun notificationSoundFile(): Uri
        fun channelIdWithSound(): String
        fun channelIdNoSound(): String
        fun pendingIntent(intent: Intent): PendingIntent
    }

    /** The push service, as its provider is set up with it. */
    interface Configurator

    /** The notification-sound setting used where there are no notification channels. */
    interface LegacyConfigurator {
        val isNotificationSound: Boolean
    }

    /** Test mode (development credentials) and the device's push identifier. */
    interface TestConfigurator {
        val isTestMode: Boolean
        fun getDeviceIdentifier(): String?
    }
}
