/*
 * Defines the view models of the profile screens and a factory for each. ProfileViewModelFactory
 * wraps a builder lambda, and each public factory delegates to one built around the shared
 * ProfileDependencies. CreateProfileViewModel and SettingsViewModel hand work to a network creator
 * or the sign-out performer, then post outcomes to LiveData that the fragments observe.
 */
package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode
import uk.co.quarator.authtoolkit.profiles.domain.DateOfBirth
import uk.co.quarator.authtoolkit.profiles.domain.PerformSignOutResult
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies
import uk.co.quarator.authtoolkit.profiles.listeners.CreateProfileRequestListener
import uk.co.quarator.authtoolkit.profiles.network.CreateProfileError
import uk.co.quarator.authtoolkit.profiles.network.RemoteProfilesCreator

/** Builds one view model from the profile dependencies. */
private class ProfileViewModelFactory(private val build: () -> ViewModel) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and whatever the builder makes is returned through an unchecked cast,
     * so each factory must only be asked for its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
}

/**
 * The delegated factory builds a fresh ProfilePickerViewModel each time ViewModelProvider has none
 * stored.
 */
class PickerViewModelFactory(dependencies: ProfileDependencies) :
    ViewModelProvider.Factory by ProfileViewModelFactory({ ProfilePickerViewModel(dependencies) })

/**
 * The account screen: the picker's list in manager form, shown whatever the account's age.
 */
internal class AccountManagementViewModel(dependencies: ProfileDependencies) : ProfilePickerViewModel(dependencies) {
    override val mode = AccountManagementMode.Manager

    override fun checkPreconditions(): Boolean = true
}

class AccountManagementViewModelFactory(dependencies: ProfileDependencies) :
    ViewModelProvider.Factory by ProfileViewModelFactory({ AccountManagementViewModel(dependencies) })

/**
 * Creates a child profile; result holds the new id or the error.
 */
class CreateProfileViewModel(private val dependencies: ProfileDependencies) : ViewModel(), CreateProfileRequestListener {
    val result = MutableLiveData<Result<String>>()

    fun createProfile(displayName: String, dateOfBirth: DateOfBirth) {
        // A new creator is made for each request with this view model as its listener, so each
        // request reports back here.
        RemoteProfilesCreator(this, dependencies.httpClient, dependencies.cookieClearer, dependencies.profilesCreateUrl, dependencies.simpleStore)
            .createProfile(displayName, dateOfBirth)
    }

    override fun onCreateProfileSuccess(profileId: String) {
        // postValue accepts callbacks that arrive off the main thread. If two results post before
        // dispatch, observers see only the latter.
        result.postValue(Result.success(profileId))
    }

    override fun onCreateProfileFailure(error: CreateProfileError) {
        // Only the error's class name survives, as the message of an IllegalStateException. The
        // fragment shows a generic message for any failure.
        result.postValue(Result.failure(IllegalStateException(error.javaClass.simpleName)))
    }
}

class CreateProfileViewModelFactory(dependencies: ProfileDependencies) :
    ViewModelProvider.Factory by ProfileViewModelFactory({ CreateProfileViewModel(dependencies) })

/**
 * The account's settings: the service's settings page, and signing out.
 */
class SettingsViewModel(private val dependencies: ProfileDependencies) : ViewModel() {
    val settingsUrl: String = dependencies.settingsUrl
    val signOutResult = MutableLiveData<PerformSignOutResult>()

    fun signOut(signOutOfAllApps: Boolean) {
        // The result is posted rather than set, so the performer may complete on any thread.
        dependencies.signOutPerformer.performUserSelectedSignOut({ signOutResult.postValue(it) }, signOutOfAllApps)
    }
}

class SettingsViewModelFactory(dependencies: ProfileDependencies) :
    ViewModelProvider.Factory by ProfileViewModelFactory({ SettingsViewModel(dependencies) })
