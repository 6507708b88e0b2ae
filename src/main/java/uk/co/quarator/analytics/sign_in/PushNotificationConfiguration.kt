/*
 * Combines app sign-in config with the current Airship push token and channel id into a toolkit
 * notification registration request and sends it. The registering function builds the request
 * first and returns silently when it gets null. The toolkit's answer is only logged.
 */
package uk.co.quarator.analytics.sign_in

import com.urbanairship.UAirship
import timber.log.Timber
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationFailureReason
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import push.notifications.PushRegistrationConfig

object PushNotificationConfiguration {

    /**
     * Returns null while Airship has no push token or channel id, so callers can skip
     * registration.
     */
    fun buildRegistrationConfig(appSignInConfig: AppSignInConfigModel): NotificationsRegistrationRequestConfig? {
        val token = UAirship.shared().pushManager.pushToken
        val channelId = UAirship.shared().channel.id

        if (token == null || channelId == null) {
            return null
        }

        // For example, ANDROID_PLATFORM maps to "ANDROID", while any platform other than Android
        // or Amazon becomes "UNKNOWN".
        val osType: String = when (UAirship.shared().platformType) {
            UAirship.ANDROID_PLATFORM -> "ANDROID"
            UAirship.AMAZON_PLATFORM -> "AMAZON"
            else -> "UNKNOWN"
        }

        return PushRegistrationConfig(
                token,
                channelId,
                osType,
                appSignInConfig.apiKey,
                appSignInConfig.product,
                appSignInConfig.url)

    }

    fun registerForPushNotificationsWithAuthToolkit(appSignInConfig: AppSignInConfigModel) {
        val config = buildRegistrationConfig(appSignInConfig) ?: return
        // Success and failure are only logged; nothing is retried or reported back to the caller.
        AuthToolkit.registerForNotifications(config, object : NotificationRegistrationCallback {
            override fun success() {
                Timber.d("registerForPushNotificationsWithAuthToolkit - success")
            }

            override fun failure(reason: NotificationsRegistrationFailureReason) {
                Timber.e("registerForPushNotificationsWithAuthToolkit - failure: $reason")
            }
        })
    }
}
