/*
 * Supplies the key, identifiers and endpoint URL that registration requests are built from.
 */
package uk.co.quarator.authtoolkit.notifications

interface NotificationsRegistrationRequestConfig {
    val apiKey: String
    val appDeviceId: String
    val deviceOS: String
    val channelId: String
    val product: String
    val url: String
}
