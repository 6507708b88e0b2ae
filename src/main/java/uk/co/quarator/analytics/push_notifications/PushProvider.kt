/*
 * Contract a push backend fills: queries for device support, the device identifier and enabled
 * state, a stats switch, and enable and disable as Observables of Boolean. Its setUp takes every
 * configurator, the credentials provider, the stats choice and a readiness callback in a single
 * call.
 */
package uk.co.quarator.analytics.push_notifications

import io.reactivex.Observable

/** A push notification service (such as Airship) behind PushService. */
interface PushProvider {
    fun name(): String
    fun canDeviceSupportPush(): Boolean
    fun setStatsCollectionEnabled(isEnabled: Boolean)
    fun deviceIdentifier(): String?
    fun isPushEnabled(): Boolean
    fun enable(tags: List<String>): Observable<Boolean>
    fun disable(): Observable<Boolean>

    /**
     * ProviderPushService calls this from start, passing itself as configurator and its
     * configuration store as the legacy configurator.
     */
    fun setUp(
        uIConfigurator: PushService.UIConfigurator,
        configurator: PushService.Configurator,
        legacyConfigurator: PushService.LegacyConfigurator,
        testConfigurator: PushService.TestConfigurator,
        credentials: CredentialsProvider,
        statCollectionEnabled: Boolean,
        airshipReadyDelegate: () -> Unit
    )

    /** Gives the provider's credentials, for test mode or production. */
    interface CredentialsProvider {
        fun create(testConfigurator: PushService.TestConfigurator): Credentials

        /** Credentials of one provider. */
        interface Credentials
    }
}
