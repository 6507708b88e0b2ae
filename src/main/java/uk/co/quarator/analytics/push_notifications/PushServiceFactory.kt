/*
 * Builds a PushService on AirshipPushProvider and implements it as ProviderPushService, where
 * setUp only stores a closure that start runs. The test configurator is created once per service.
 * It reads test mode from the store and the identifier from the provider on each access, so both
 * follow later changes.
 */
package uk.co.quarator.analytics.push_notifications

import android.content.Context
import uk.co.quarator.analytics.push_notifications.airship.AirshipPushProvider

/** Builds the app's push service on Airship. */
class PushServiceFactory {
    fun create(
        context: Context,
        channelProvider: PushService.ChannelProvider,
        credentialsProvider: PushProvider.CredentialsProvider,
        configurationStore: PushService.ConfigurationStore
    ): PushService = ProviderPushService(AirshipPushProvider(context), channelProvider, credentialsProvider, configurationStore)
}

/**
 * Runs a PushService on one provider. start() sets the provider up once, with what setUp gave,
 * and only on devices that support push.
 */
internal class ProviderPushService(
    private val provider: PushProvider,
    private val channelProvider: PushService.ChannelProvider,
    private val credentialsProvider: PushProvider.CredentialsProvider,
    private val configurationStore: PushService.ConfigurationStore
) : PushService, PushService.Configurator {
    /**
     * Null until setUp, and null again once start has run it; a second setUp before start replaces
     * the first.
     */
    private var pendingSetUp: (() -> Unit)? = null

    private val testConfigurator = object : PushService.TestConfigurator {
        override val isTestMode: Boolean
            get() = configurationStore.isTestMode

        override fun getDeviceIdentifier(): String? = provider.deviceIdentifier()
    }

    override fun setUp(appContext: Context, isStatisticsEnabled: Boolean, uiConfig: PushService.UIConfigurator, callback: () -> Unit) {
        // Captures the arguments only; when start invokes this, the channels are created before
        // the provider is set up.
        pendingSetUp = {
            channelProvider.createChannels(appContext)
            provider.setUp(uiConfig, this, configurationStore, testConfigurator, credentialsProvider, isStatisticsEnabled, callback)
        }
    }

    override fun start() {
        // On an unsupported device the pending set-up is kept, so every later start returns here
        // too.
        if (!provider.canDeviceSupportPush()) return
        pendingSetUp?.invoke()
        // Cleared after running, so repeated start calls never set the provider up twice.
        pendingSetUp = null
    }

    /**
     * Forwarded at once, even before start has set the provider up.
     */
    override fun setStatsCollectionEnabled(isEnabled: Boolean) = provider.setStatsCollectionEnabled(isEnabled)

    override fun getTestConfigurator(): PushService.TestConfigurator = testConfigurator
}
