/*
 * Maps each push library interface to the app's own implementation through @Binds. Dagger builds
 * each implementation from its own binding and hands it out under the interface type.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Binds
import dagger.Module
import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.analytics.Analytics
import uk.co.quarator.chrysalis.core.push.SharedPreferencesConfigurationStore
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider
import uk.co.quarator.chrysalis.core.push.credentials.AirshipCredentialsFactory

/**
 * What CoreModule's push service is built from: the channels, the Airship keys and the stored push
 * settings, plus the push screens' analytics.
 */
@Module
interface PushModule {
    @Binds
    fun bindChannelProvider(provider: NotificationChannelProvider): PushService.ChannelProvider

    @Binds
    fun bindCredentialsProvider(factory: AirshipCredentialsFactory): PushProvider.CredentialsProvider

    @Binds
    fun bindConfigurationStore(store: SharedPreferencesConfigurationStore): PushService.ConfigurationStore

    @Binds
    fun bindAnalytics(adapter: NoOpPushAdapter): Analytics
}
