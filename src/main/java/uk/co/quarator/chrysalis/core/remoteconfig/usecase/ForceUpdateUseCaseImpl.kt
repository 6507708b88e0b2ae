/*
 * Decides on a force update after a remote config refresh: fetchAndActivate runs, and once it
 * completes, whether or not it succeeded, the version list is read through appConfigUseCase and
 * matched against the installed version.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

/**
 * Fetches and activates the remote config, then tells whether this version is one that the
 * config's force-update list ("force_app_update_versions", comma separated version codes or
 * names) names. A failed fetch decides on the values already active, or the defaults.
 */
class ForceUpdateUseCaseImpl(
    private val appConfigUseCase: AppConfigUseCase,
    private val appInfo: AppInfo,
    private val remoteConfig: FirebaseRemoteConfig
) : ForceUpdateUseCase {

    override fun checkForForceUpdate(onComplete: (shouldForceUpdate: Boolean) -> Unit) {
        // With no executor given, the completion listener runs on the main thread, and so does
        // onComplete.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (!task.isSuccessful) Timber.w(task.exception, "Remote config fetch failed")
            onComplete(shouldForceUpdate())
        }
    }

    private fun shouldForceUpdate(): Boolean {
        // Items are trimmed, so "120, 8.2.1" gives "120" and "8.2.1"; matching is exact, so an
        // item "8.2" doesn't match the version name "8.2.1".
        val versions = appConfigUseCase.appConfig.forceAppUpdateVersions.split(",").map { it.trim() }
        return appInfo.versionCode.toString() in versions || appInfo.versionName in versions
    }
}
