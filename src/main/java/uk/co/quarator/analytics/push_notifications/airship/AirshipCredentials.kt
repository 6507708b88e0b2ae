/*
 * Holds the two pairs of Airship app keys and secrets, production and development, as push
 * provider credentials.
 */
package uk.co.quarator.analytics.push_notifications.airship

import uk.co.quarator.analytics.push_notifications.PushProvider

data class AirshipCredentials(
    val productionAppKey: String,
    val productionAppSecret: String,
    val developmentAppKey: String,
    val developmentAppSecret: String
): PushProvider.CredentialsProvider.Credentials
