/*
 * Compares the installed version code with a minimum that is read from the remote config on each
 * call, so newly activated config takes effect at once.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import uk.co.quarator.chrysalis.core.remoteconfig.RemoteConfigKeys
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

/**
 * Tells whether this app version is older than the latest one the remote config names.
 */
class CheckCompatibilityUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val appInfo: AppInfo,
    @Suppress("unused") private val preferencesRepository: PreferencesRepository
) {
    /**
     * The comparison is strictly less than: with versionCode 120 and a configured 125 it returns
     * true, and with 125 and 125 it returns false.
     */
    fun clientNeedsUpdate(): Boolean =
        appInfo.versionCode < remoteConfigRepository.getRemoteConfig().longFor(RemoteConfigKeys.MIN_VERSION_CODE_UPDATE)
}
