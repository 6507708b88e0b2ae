/*
 * Bundles the sign-in UI's error, auto sign-in and activity-finish state.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInError

/**
 * Every field has a default, so a call with no arguments gives the initial state.
 */
data class NativeSignInUiState(
    val errorState: SignInError = SignInError.empty(),
    val autoSignInState: AutoSignInUiState = AutoSignInUiState.empty(),
    val finishActivity: Boolean = false,
)
