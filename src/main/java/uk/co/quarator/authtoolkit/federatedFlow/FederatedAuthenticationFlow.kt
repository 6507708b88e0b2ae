/*
 * Reports whether federated authentication is enabled, along with its scope and Otsi flag, all
 * read from the remote config's last known values. An in-memory local toggle can force the feature
 * on or off.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.authtoolkit.ConfigRepo

class FederatedAuthenticationFlow internal constructor(
    private val remoteConfigRepo: ConfigRepo
) {
    /**
     * Starts UNSET, so isEnabled follows the remote config until setLocalFlag changes it.
     */
    private var localFlag = LocalFeatureToggle.UNSET
    /**
     * Read on every access, so a config update shows without caching.
     */
    internal val scope: String
        get() = remoteConfigRepo.lastKnownConfig.scope

    // A local toggle overrides the remote config; UNSET defers to it
    @get:JvmName("isEnabled")
    val isEnabled: Boolean
        get() = when (localFlag) {
            LocalFeatureToggle.UNSET -> remoteConfigRepo.lastKnownConfig.federatedAuthEnabled
            LocalFeatureToggle.ON -> true
            LocalFeatureToggle.OFF -> false
        }

    internal val isOtsiEnabled: Boolean
        get() = remoteConfigRepo.lastKnownConfig.isOtsiEnabled

    fun setLocalFlag(localFeatureToggle: LocalFeatureToggle) {
        localFlag = localFeatureToggle
    }
}
