/*
 * Opens the system notification settings page for the calling app's package and passes the given
 * style resource id along as an intent extra.
 */
package uk.co.quarator.chrysalis.settings.navigation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StyleRes
import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.PushService

/**
 * Opens the system's notification settings of this app; style is passed on for a screen that reads it.
 */
class NotificationSettingsLauncher @Inject constructor(
    @Suppress("unused") private val pushService: PushService
) {
    fun launch(context: Context, @StyleRes style: Int) {
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the settings screen.
        // EXTRA_APP_PACKAGE tells that screen which app to show.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(EXTRA_STYLE, style)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        /**
         * This is the key under which the style resource id is stored in the intent.
         */
        const val EXTRA_STYLE = "uk.co.quarator.chrysalis.settings.navigation.style"
    }
}
