/*
 * Supplies push credentials by reading four string resources each time create() runs; nothing is
 * reused, and the strings are passed on exactly as read.
 */
package uk.co.quarator.chrysalis.core.push.credentials

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.airship.AirshipCredentials
import uk.co.quarator.chrysalis.core.R

/**
 * The app's Airship keys, from its resources. Both pairs are given; Airship picks the development
 * pair in test mode.
 */
class AirshipCredentialsFactory @Inject constructor(private val context: Context) : PushProvider.CredentialsProvider {
    /**
     * The argument order matters: production key, production secret, development key, development
     * secret. Swapping two resources would send the wrong pair.
     */
    override fun create(testConfigurator: PushService.TestConfigurator): PushProvider.CredentialsProvider.Credentials =
        AirshipCredentials(
            context.getString(R.string.airship_production_app_key),
            context.getString(R.string.airship_production_app_secret),
            context.getString(R.string.airship_development_app_key),
            context.getString(R.string.airship_development_app_secret)
        )
}
