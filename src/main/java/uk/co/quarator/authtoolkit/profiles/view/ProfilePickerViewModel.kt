/*
 * Drives a profile-selection screen: it fetches the account's profiles, turns the result into a
 * ProfileSelectionUIModel posted to uiModelLiveData, and handles the choice of a profile or of the
 * admin account. Fetches go through profileRepo and come back to handleFetchResult, which picks a
 * list, fallback, admin-only or sign-out state. Choosing a profile refreshes tokens through
 * ActivateProfilePerformer, which reports back through the ActivateProfileListener methods on this
 * class. Once a RefreshingTokens or Finished state is set, allowUserActions turns false and later
 * taps and close requests are ignored. StorageExceptions caught here end in a forced sign-out.
 */
package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.profiles.ActivateAdminPerformer
import uk.co.quarator.authtoolkit.profiles.ActivateProfileListener
import uk.co.quarator.authtoolkit.profiles.ActivateProfilePerformer
import uk.co.quarator.authtoolkit.profiles.AuthorisedAccountSwitchCallBack
import uk.co.quarator.authtoolkit.profiles.GetProfilesListResult
import uk.co.quarator.authtoolkit.profiles.GetProfilesListResult.AdminOnlyResult
import uk.co.quarator.authtoolkit.profiles.GetProfilesListResult.FallbackResult
import uk.co.quarator.authtoolkit.profiles.GetProfilesListResult.SuccessResult
import uk.co.quarator.authtoolkit.profiles.GetProfilesListResult.UnrecoverableExceptionResult
import uk.co.quarator.authtoolkit.profiles.ProfileRepo
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementOutcome
import uk.co.quarator.authtoolkit.profiles.domain.AgeBracketResult
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkit.profiles.network.RemoteProfilesFetcher
import uk.co.quarator.authtoolkit.profiles.reporting.ProfilesStatReporter
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage

internal open class ProfilePickerViewModel(dependencies: ProfileDependencies) : ViewModel(),
    ProfileSelectionListener, ActivateProfileListener {
    private val ageBracketResult = dependencies.adminUserAgeBracketResult

    open val mode = AccountManagementMode.Picker

    /**
     * Lazy so that mode is read after construction; a subclass override of the open mode is not
     * yet initialised while this base class's initialisers run.
     */
    val statReporter by lazy {
        ProfilesStatReporter(
            mode,
            dependencies.eventConsumerProvider.eventConsumer
        )
    }

    val activeProfileStorage = ActiveProfileStorage(dependencies.simpleStore)
    val signOutPerformer = dependencies.signOutPerformer
    private val defaultMoniker = dependencies.defaultMoniker
    private val tokenRefresher = dependencies.profileTokenRefresher
    private val activeUserChangedListener = dependencies.activeUserChangedListener
    private val switchingEnabled = dependencies.switchingEnabled
    private val accountSwitchAuthoriser = dependencies.accountSwitchAuthoriser
    /**
     * The repo gets the same activeProfileStorage instance as this class, so the active profile it
     * reads is the one that activation writes.
     */
    private val profileRepo = ProfileRepo(
        RemoteProfilesFetcher(
            dependencies.httpClient,
            dependencies.profilesListUrl,
            dependencies.simpleStore,
            dependencies.clientId,
            dependencies.cookieClearer),
        AdminStorage(dependencies.simpleStore),
        activeProfileStorage,
        dependencies.idFlagpoleIsGreen)

    /**
     * Non-null while a fetch started here is pending; handleFetchResult clears it and onCleared
     * cancels it.
     */
    var fetchTask: RemoteProfilesFetcher.FetchTask? = null
    /**
     * True only when the last list shown had more than one entry, so a list holding a single
     * profile leaves it false.
     */
    var hasProfiles = false
    private var pageViewReported = false

    val uiModelLiveData: MutableLiveData<ProfileSelectionUIModel> = MutableLiveData()

    /**
     * Posts RefreshingTokens first so allowUserActions turns false during the refresh; the
     * performer then calls back onActivateProfileSuccess, onActivateProfileRefreshFailure or
     * onActivateProfileStorageFailure on this object.
     */
    private fun activateProfileAfterRefresh(profileId: String) {
        uiModelLiveData.postValue(ProfileSelectionUIModel.RefreshingTokens)
        ActivateProfilePerformer(
            tokenRefresher,
            activeProfileStorage,
            this
        ).activateProfile(profileId)
    }

    /**
     * On success it reports the user type the switch came from and finishes with USER_SELECTED; a
     * storage failure signs out instead.
     */
    private fun activateAdminUser(currentUserType: UserType) {
        when (val result = ActivateAdminPerformer(activeProfileStorage,
            activeUserChangedListener).makeAdminUserActive()) {
            is StorageResult.Success -> {
                statReporter.reportAdminSelected(currentUserType)
                uiModelLiveData.postValue(
                    ProfileSelectionUIModel.Finished(AccountManagementOutcome.USER_SELECTED)
                )
            }
            is StorageResult.Failure -> {
                forceSignOut(result.error)
            }
        }
    }

    private fun showAdminOnlyProfiles(
        fetchResult: AdminOnlyResult,
        profileItemPresenter: ProfileItemPresenter
    ) {
        // Passes no active profile id, unlike the list and fallback paths.
        val uiModelList = profileItemPresenter.toProfileItemUIModelList(fetchResult.profilesList, null)

        hasProfiles = uiModelList.size > 1
        uiModelLiveData.postValue(ProfileSelectionUIModel.ShowAdminOnly(uiModelList))
    }

    private fun showFallbackProfiles(
        profileItemPresenter: ProfileItemPresenter,
        fetchResult: FallbackResult,
        activeProfileId: String?
    ) {
        val uiModelList = profileItemPresenter.toProfileItemUIModelList(fetchResult.profilesList, activeProfileId)
        hasProfiles = uiModelList.size > 1
        uiModelLiveData.postValue(
            ProfileSelectionUIModel.ShowFallbackList(uiModelList)
        )
    }

    private fun showProfiles(
        fetchResult: SuccessResult,
        profileItemPresenter: ProfileItemPresenter,
        activeProfileId: String?
    ) {
        // Manager mode always shows the list; Picker mode shows it only when the account may
        // switch, otherwise the screen finishes as NOT_SHOWN and no page view is reported.
        if (mode == AccountManagementMode.Manager ||
            fetchResult.profilesAndPermissions.userCanSwitch) {
            val profilesList =  fetchResult.profilesAndPermissions.profilesList
            hasProfiles = profilesList.size > 1
            // Profile creation is offered only when permitted and the admin account, not a
            // profile, is active; getCurrentUserType can throw StorageException here, which
            // handleFetchResult turns into a sign-out.
            val uiModelList = profileItemPresenter.toProfileItemUIModelList(
                profilesList,
                activeProfileId,
                canCreateProfile = fetchResult.profilesAndPermissions.userCanCreate &&
                        getCurrentUserType() == UserType.ACCOUNT)

            uiModelLiveData.postValue(
                ProfileSelectionUIModel.ShowList(
                    uiModelList
                )
            )
            reportPageViewOnce()
        } else {
            uiModelLiveData.postValue(
                ProfileSelectionUIModel.Finished(
                    AccountManagementOutcome.NOT_SHOWN
                )
            )
        }
    }

    // A fetch in progress counts as shown, so no second fetch is started
    fun isProfileListShown(): Boolean {
        return fetchTask != null
                || uiModelLiveData.value is ProfileSelectionUIModel.ShowFallbackList
                || uiModelLiveData.value is ProfileSelectionUIModel.ShowList
    }

    /**
     * Reads through valueOrThrow, so a storage failure surfaces as StorageException; a stored
     * active profile id means a profile is active, none means the admin account is.
     */
    fun getCurrentUserType(): UserType {
        val currentUserProfile = activeProfileStorage.getActiveProfileIdResult().valueOrThrow
        return if (currentUserProfile != null) {
            UserType.PROFILE
        } else {
            UserType.ACCOUNT
        }
    }

    /**
     * False once tokens are refreshing or a Finished state is set, which makes the selection
     * handlers and requestClose ignore input.
     */
    val allowUserActions: Boolean
        get() {
            val currentUiModel = uiModelLiveData.value
            val nonInteractiveStates = currentUiModel == ProfileSelectionUIModel.RefreshingTokens
                    || currentUiModel is ProfileSelectionUIModel.Finished
            return !nonInteractiveStates
        }

    /**
     * With switching disabled only the admin user is fetched, skipping the age check, the
     * shown-list check and the loading state; otherwise the loading state is marked visible only
     * in Manager mode.
     */
    fun fetchData() {
        if (!switchingEnabled) {
            fetchTask = profileRepo.fetchAdminUser(::handleFetchResult)
        } else {
            checkPreconditionsAndFetchProfiles(
                ProfileSelectionUIModel.FetchingProfiles(
                    visibleLoading = mode == AccountManagementMode.Manager
                )
            )
        }
    }

    private fun handleFetchResult(fetchResult: GetProfilesListResult) {
        try {
            val profileItemPresenter = ProfileItemPresenter(mode, defaultMoniker, switchingEnabled)
            // A StorageException from this read or from the branches below is caught at the end
            // and ends in a sign-out.
            val activeProfileId =
                activeProfileStorage.getActiveProfileIdResult().valueOrThrow?.value

            // Cleared before the new state is posted, so isProfileListShown afterwards depends
            // only on the posted model.
            fetchTask = null
            when (fetchResult) {
                is SuccessResult -> showProfiles(fetchResult, profileItemPresenter, activeProfileId)
                is FallbackResult -> showFallbackProfiles(
                    profileItemPresenter, fetchResult, activeProfileId)
                is UnrecoverableExceptionResult -> {
                    forceSignOut(
                        exception = fetchResult.e
                    )
                }

                is AdminOnlyResult -> showAdminOnlyProfiles(fetchResult, profileItemPresenter)
            }

        } catch (storageException: StorageException) {
            forceSignOut(
                exception = storageException
            )
        }
    }

    private fun reportPageViewOnce() {
        if (!pageViewReported) {
            statReporter.reportProfilePageView()
            pageViewReported = true
        }
    }

    /**
     * Assigns value directly, which takes effect at once and must run on the main thread, so the
     * old list no longer makes isProfileListShown block the new fetch; a fetch already pending
     * still blocks it.
     */
    fun forceRefreshProfilesList() {
        uiModelLiveData.value = null
        checkPreconditionsAndFetchProfiles(ProfileSelectionUIModel.FetchingProfiles())
    }

    fun clearUIModelData() {
        uiModelLiveData.value = null
    }

    // Profiles are only offered to an over-18 admin account
    open fun checkPreconditions(): Boolean {
        when (ageBracketResult) {
            is AgeBracketResult.Failed -> {
                uiModelLiveData.postValue(
                    ProfileSelectionUIModel.Finished(
                        AccountManagementOutcome.NOT_SHOWN
                    )
                )
                return false
            }

            is AgeBracketResult.Success -> {
                // Only the "o18" bracket passes; any other bracket, like a failed lookup, posts
                // NOT_SHOWN and stops the fetch.
                if (ageBracketResult.ageBracket != "o18") {
                    uiModelLiveData.postValue(
                        ProfileSelectionUIModel.Finished(
                            AccountManagementOutcome.NOT_SHOWN
                        )
                    )
                    return false
                }
            }
        }

        return true
    }

    /**
     * Does nothing when preconditions fail or a list or fetch is already present, so repeated
     * calls start at most one fetch at a time.
     */
    fun checkPreconditionsAndFetchProfiles(loadingState: ProfileSelectionUIModel) {
        if (checkPreconditions() && !isProfileListShown()) {
            uiModelLiveData.postValue(loadingState)
            fetchTask = profileRepo.fetchProfiles(
                fetchProfilesCompletion = ::handleFetchResult
            )
        }
    }

    private fun forceSignOut(exception: Throwable) {
        // The forced sign-out runs before Finished(SIGNED_OUT) is posted to the screen.
        signOutPerformer.performForcedSignOut(
            exception
        )

        uiModelLiveData.postValue(
            ProfileSelectionUIModel.Finished(
                AccountManagementOutcome.SIGNED_OUT,
            )
        )
    }

    override fun onActivateProfileRefreshFailure() {
        this.uiModelLiveData.postValue(ProfileSelectionUIModel.FailedRefreshingTokens)
    }

    override fun onActivateProfileStorageFailure(e: StorageException) {
        forceSignOut(
            exception = e
        )
    }

    override fun onActivateProfileSuccess() {
        activeUserChangedListener.onActiveUserChanged()
        uiModelLiveData.postValue(ProfileSelectionUIModel.Finished(AccountManagementOutcome.USER_SELECTED))
    }

    override fun onAdminUserSelected() {
        // Ignored when switching is off or the screen is no longer interactive.
        if (switchingEnabled && allowUserActions) {
            val currentUserType = try {
                getCurrentUserType()
            } catch (storageException: StorageException) {
                forceSignOut(storageException)
                return
            }
            // Authorisation is asked only when leaving a profile for the admin account; if the
            // account is already active or no authoriser is set, the admin is activated at once.
            // The callback may run later and uses the user type captured here.
            if (accountSwitchAuthoriser != null && currentUserType != UserType.ACCOUNT) {
                val authorisationCallback = object : AuthorisedAccountSwitchCallBack {
                    override fun authorised() {
                        activateAdminUser(currentUserType)
                    }
                }
                accountSwitchAuthoriser.authoriseSwitch(authorisationCallback)
            } else {
                activateAdminUser(currentUserType)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any fetch still pending when the ViewModel is destroyed.
        fetchTask?.cancel()
    }

    override fun onProfileSelected(profileId: String) {
        if (switchingEnabled && allowUserActions) {
            try {
                val activeProfileId =
                    activeProfileStorage.getActiveProfileIdResult().valueOrThrow?.value
                // Picking the profile that is already active finishes at once with USER_SELECTED
                // and skips the token refresh.
                val userIsAlreadyActive = activeProfileId == profileId

                // Reported before any switch, so it records the user type being switched from.
                statReporter.reportProfileSelected(getCurrentUserType())

                if (userIsAlreadyActive) {
                    uiModelLiveData.postValue(ProfileSelectionUIModel.Finished(AccountManagementOutcome.USER_SELECTED))
                } else {
                    activateProfileAfterRefresh(profileId)
                }
            } catch (storageException: StorageException) {
                forceSignOut(storageException)
            }
        }
    }

    fun reportAddChildClicked() {
        statReporter.createProfileClicked()
    }

    fun requestClose() {
        // Ignored mid-refresh or after finishing, so a cancel cannot replace a result that is
        // already set.
        if (!allowUserActions) return
        statReporter.reportSelectionCancelled()
        uiModelLiveData.postValue(ProfileSelectionUIModel.Finished(AccountManagementOutcome.CANCELLED))
    }

    fun retryFetchData() {
        // Goes through the same precondition and in-flight checks, so a retry while a fetch is
        // pending or a list is shown does nothing.
        checkPreconditionsAndFetchProfiles(
            ProfileSelectionUIModel.FetchingProfiles()
        )
    }
}
