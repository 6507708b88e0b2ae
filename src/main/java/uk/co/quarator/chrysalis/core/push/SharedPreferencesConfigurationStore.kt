/*
 * Reads the push settings from SharedPreferences on each access, taking the keys from string
 * resources; nothing is cached, so a changed setting applies from the next read.
 */
package uk.co.quarator.chrysalis.core.push

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.core.R

/**
 * The push settings kept in the app's preferences: test mode (development credentials, off unless
 * set) and, where there are no notification channels, the notification sound (on unless set).
 */
class SharedPreferencesConfigurationStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : PushService.ConfigurationStore {
    override val isTestMode: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.key_push_test_mode), false)

    override val isNotificationSound: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.key_push_notification_sound), true)
}
