/*
 * Defines the states a profile selection view can be in: loading, finished with an account
 * outcome, three kinds of profile list, token refresh in progress or failed, two sign-out dialogs,
 * and sign-out failure.
 */
package uk.co.quarator.authtoolkit.profiles.view

import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementOutcome

sealed class ProfileSelectionUIModel {
    /**
     * visibleLoading is true unless the caller passes false.
     */
    data class FetchingProfiles(val visibleLoading: Boolean = true) : ProfileSelectionUIModel()
    data class Finished(val outcome: AccountManagementOutcome) : ProfileSelectionUIModel()
    data class ShowList(val items: List<ProfileItemUIModel>) : ProfileSelectionUIModel()
    data class ShowFallbackList(val items: List<ProfileItemUIModel>) : ProfileSelectionUIModel()
    data class ShowAdminOnly(val items: List<ProfileItemUIModel>) : ProfileSelectionUIModel()
    /**
     * Holds no data, so one object instance serves every use.
     */
    object RefreshingTokens : ProfileSelectionUIModel()
    object FailedRefreshingTokens : ProfileSelectionUIModel()
    object ShowSignOutDialog : ProfileSelectionUIModel()
    object ShowSharedSignOutDialog : ProfileSelectionUIModel()
    object FailedSigningOut : ProfileSelectionUIModel()
}
