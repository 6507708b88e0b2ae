package push.notifications

import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig

/**
 * The configuration for push notifications registration with the backend
 *
 * @property appDeviceId The application's instance unique identifier
 * @property channelId The push registration's channel id
 * @property deviceOS The device's operating system
 * @property apiKey The api key for authentication with the backend
 * @property product The product of the consuming application
 */
internal data class PushRegistrationConfig(
    override val appDeviceId: String,
    override val channelId: String,
    override val deviceOS: String,
    override val apiKey: String,
    override val product: String,
    override val url: String,
) : NotificationsRegistrationRequestConfig {
    /**
     * Replaces the generated toString, so output is labelled
     * PushNotificationsRegistrationRequestConfig; generated equals, hashCode and copy still use
     * all six properties.
     */
    override fun toString(): String {
        return "PushNotificationsRegistrationRequestConfig(appDeviceId=$appDeviceId, channelId=$channelId, " +
            "deviceOS=$deviceOS, apiKey=$apiKey, product=$product, url=$url)"
    }
}
