/*
 * Loads the account's profiles and switches the active user between the account holder and a child
 * profile. ProfileRepo either asks the remote fetcher or builds a one-entry list from the stored
 * account holder, and every path ends in exactly one GetProfilesListResult.
 * ActivateProfilePerformer refreshes a profile's tokens and only then stores its id, answering
 * through ActivateProfileListener. ActivateAdminPerformer clears the stored profile data and tells
 * ActiveUserChangedListener only when that succeeds.
 */
package uk.co.quarator.authtoolkit.profiles

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesAndPermissions
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList
import uk.co.quarator.authtoolkit.profiles.listeners.ActiveUserChangedListener
import uk.co.quarator.authtoolkit.profiles.network.ProfilesFetchException
import uk.co.quarator.authtoolkit.profiles.network.RemoteProfilesFetcher
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.iDAuth.ProfileSelectionTokenRefresher
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage

/** Asks the app whether the account holder may take over from a child profile. */
interface AccountSwitchAuthoriser {
    fun authoriseSwitch(callBack: AuthorisedAccountSwitchCallBack)
}

interface AuthorisedAccountSwitchCallBack {
    fun authorised()
}

/**
 * ActivateProfilePerformer calls exactly one of these per activateProfile call: the refresh
 * failed, storage failed after a good refresh, or the switch succeeded.
 */
interface ActivateProfileListener {
    fun onActivateProfileRefreshFailure()
    fun onActivateProfileStorageFailure(e: StorageException)
    fun onActivateProfileSuccess()
}

/**
 * ProfileRepo produces every variant. FallbackResult and AdminOnlyResult both carry a list holding
 * only the account holder and differ only in why.
 */
sealed class GetProfilesListResult {
    /** The service's list, with what the account may do. */
    class SuccessResult(val profilesAndPermissions: ProfilesAndPermissions) : GetProfilesListResult()

    /** The service could not be asked: the account holder alone. */
    class FallbackResult(val profilesList: ProfilesList) : GetProfilesListResult()

    /** Profiles are not offered: the account holder alone. */
    class AdminOnlyResult(val profilesList: ProfilesList) : GetProfilesListResult()

    /** The stored user is unusable and must be signed out. */
    class UnrecoverableExceptionResult(val e: Throwable) : GetProfilesListResult()
}

/**
 * The account's profiles: from the service while the flagpole is green, else the account holder
 * from storage.
 */
internal class ProfileRepo(
    private val fetcher: RemoteProfilesFetcher,
    private val adminStorage: AdminStorage,
    private val activeProfileStorage: ActiveProfileStorage,
    private val idFlagpoleIsGreen: Boolean,
) {
    /**
     * Wraps a one-profile list in whatever result the caller picks. A Success with no user becomes
     * UnrecoverableExceptionResult with an IllegalStateException, and a Failure carries the
     * storage error, so no caller ever gets an empty list.
     */
    private fun adminOnly(result: (ProfilesList) -> GetProfilesListResult): GetProfilesListResult =
        when (val user = adminStorage.getAuthUserResult()) {
            is StorageResult.Success -> user.value?.let { result(ProfilesList(AdminProfile(it.displayName(), it.credential()))) }
                ?: GetProfilesListResult.UnrecoverableExceptionResult(IllegalStateException("No signed in user"))
            is StorageResult.Failure -> GetProfilesListResult.UnrecoverableExceptionResult(user.error)
        }

    /**
     * The completion runs before this returns, and null is returned because no network task is
     * started.
     */
    fun fetchAdminUser(completion: (GetProfilesListResult) -> Unit): RemoteProfilesFetcher.FetchTask? {
        completion(adminOnly { GetProfilesListResult.AdminOnlyResult(it) })
        return null
    }

    fun fetchProfiles(fetchProfilesCompletion: (GetProfilesListResult) -> Unit): RemoteProfilesFetcher.FetchTask? {
        // With the flagpole off the service is never contacted, the completion runs synchronously
        // and there is no task to cancel.
        if (!idFlagpoleIsGreen) {
            fetchProfilesCompletion(adminOnly { GetProfilesListResult.FallbackResult(it) })
            return null
        }
        return fetcher.fetchProfiles(object : RemoteProfilesFetcher.ProfilesFetchListener {
            override fun onProfilesFetched(profilesAndPermissions: ProfilesAndPermissions) {
                fetchProfilesCompletion(GetProfilesListResult.SuccessResult(profilesAndPermissions))
            }

            override fun onProfilesFetchFailed(exception: ProfilesFetchException) {
                // A refused token cannot be mended here; anything else falls back to the account.
                val refused = exception is ProfilesFetchException.NetworkErrorWithResponse && exception.httpStatusCode in listOf(401, 403)
                fetchProfilesCompletion(
                    if (refused) GetProfilesListResult.UnrecoverableExceptionResult(exception)
                    else adminOnly { GetProfilesListResult.FallbackResult(it) },
                )
            }
        })
    }
}

/**
 * Makes a child profile the active user: its tokens are fetched first, then its id is stored.
 */
internal class ActivateProfilePerformer(
    private val tokenRefresher: ProfileSelectionTokenRefresher,
    private val activeProfileStorage: ActiveProfileStorage,
    private val listener: ActivateProfileListener,
) {
    /**
     * The same ActiveProfileId is used for the refresh and for storage.
     */
    fun activateProfile(profileId: String) {
        val id = ActiveProfileId(profileId)
        tokenRefresher.refreshTokenForProfile(id, object : RefreshEventListener {
            override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent) {
                // If storing fails, the refreshed tokens remain but the id is not stored, and the
                // listener gets the error wrapped in a StorageException as its cause.
                when (val result = activeProfileStorage.setActiveProfileIdForResult(id)) {
                    is StorageResult.Success -> listener.onActivateProfileSuccess()
                    is StorageResult.Failure -> listener.onActivateProfileStorageFailure(StorageException(cause = result.error))
                }
            }

            // A failed refresh leaves the stored active profile untouched.
            override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent) {
                listener.onActivateProfileRefreshFailure()
            }
        })
    }
}

/**
 * Makes the account holder the active user again by dropping the profile's data.
 */
internal class ActivateAdminPerformer(
    private val activeProfileStorage: ActiveProfileStorage,
    private val activeUserChangedListener: ActiveUserChangedListener,
) {
    /**
     * The result is returned either way so the caller can handle a Failure. The listener hears of
     * a change only on Success.
     */
    fun makeAdminUserActive(): StorageResult<Unit> = activeProfileStorage.clearAllActiveProfileDataForResult().also {
        if (it is StorageResult.Success) activeUserChangedListener.onActiveUserChanged()
    }
}
