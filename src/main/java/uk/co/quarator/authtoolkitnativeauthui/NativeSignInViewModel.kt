/*
 * Holds the native sign-in screen's state and runs the sign-in flow through an injected callback.
 * Each action builds a fresh NativeSignInUiState and pushes it to a StateFlow that the UI
 * collects. signIn checks the credentials and, in viewModelScope, calls the callback's signIn,
 * passes the returned auth code to exchange, and reports success. It then either finishes the
 * activity or shows the auto sign-in prompt. A failure at either step ends in an error state
 * instead.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkitnativeauthui.ui.AutoSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInError
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorException
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * callback may be null; then the navigation hooks do nothing, and signIn with filled-in
 * credentials changes no state. autoSignInOption is the stored choice that controls both the never
 * button and whether the prompt is skipped.
 */
class NativeSignInViewModel(
    private val callback: NativeSignInCallback?,
    val isAutomotive: Boolean,
    private val autoSignInEnabled: Boolean,
    val autoSignInOption: AutoSignInOption?,
) : ViewModel() {
    /**
     * State is always replaced whole rather than copied, so showing an error clears the auto
     * sign-in flags and the other way round. tryEmit on a MutableStateFlow always succeeds, so no
     * emission is dropped.
     */
    private val mutableUiState = MutableStateFlow(NativeSignInUiState())
    val uiState: StateFlow<NativeSignInUiState> = mutableUiState.asStateFlow()

    private fun emitDismissedState() {
        mutableUiState.tryEmit(NativeSignInUiState(finishActivity = true))
    }

    fun showAutoSignIn() {
        mutableUiState.tryEmit(
            NativeSignInUiState(
                autoSignInState =
                    AutoSignInUiState(
                        showAutoSignInScreen = true,
                        showNeverButton = autoSignInOption == AutoSignInOption.NOT_NOW,
                    ),
            ),
        )
    }

    fun clearErrorState() {
        mutableUiState.tryEmit(
            NativeSignInUiState(
                errorState = SignInError.empty(),
            ),
        )
    }

    fun showNoCredentialsError() {
        mutableUiState.tryEmit(
            NativeSignInUiState(
                errorState =
                    SignInError(
                        errorPresent = true,
                        errorType = SignInErrorType.NO_CREDENTIALS_ERROR_MESSAGE,
                    ),
            ),
        )
    }

    fun dismissSignInScreen() {
        callback?.onCancel()
        emitDismissedState()
    }

    fun displayHelpScreen(helpText: String) {
        callback?.onHelpViewed(helpText)
    }

    fun displayRegistrationScreen() {
        callback?.onRegistrationViewed()
    }

    fun displaySignInScreen() {
        callback?.onSignInViewed()
    }

    /**
     * Only SignInErrorException carries a SignInError; any other throwable is shown as a generic
     * server error, as an exchange failure is.
     */
    fun emitSignInError(exception: Throwable) {
        if (exception is SignInErrorException) {
            mutableUiState.tryEmit(
                NativeSignInUiState(
                    errorState = exception.signInError,
                ),
            )
        } else {
            // Wraps the throwable and recurses once; the wrapper takes the first branch, so the
            // recursion ends there.
            emitSignInError(SignInErrorException(SignInError.serverError()))
        }
    }

    fun shareSignIn(
        autoSignInOptInChoice: AutoSignInOption,
        autoSignInOptionText: String,
    ) {
        callback?.onSignInShare(autoSignInOptInChoice, autoSignInOptionText)
        emitDismissedState()
    }

    fun signIn(
        username: String,
        password: String,
    ) {
        if (username.isEmpty() || password.isEmpty()) {
            showNoCredentialsError()
        } else {
            viewModelScope.launch {
                // With no callback the coroutine ends without any state change, not even an error.
                if (callback == null) return@launch
                val result =
                    callback.signIn(
                        username,
                        password,
                    )

                // signIn's Result holds either an exception or a code, so only one of these blocks
                // runs; on failure exchange is never called.
                result.exceptionOrNull()?.let { exception ->
                    emitSignInError(exception)
                }

                result.getOrNull()?.let { authCode ->
                    val exchangeResult = callback.exchange(authCode)

                    if (exchangeResult.isFailure) {
                        emitSignInError(
                            SignInErrorException(
                                SignInError.serverError(),
                            ),
                        )
                    }

                    if (exchangeResult.isSuccess) {
                        val isLoggedIn = exchangeResult.getOrThrow()
                        callback.onSuccess()

                        if (isLoggedIn && autoSignInEnabled) {
                            // Example: logged in, auto sign-in enabled, option NOT_NOW and not
                            // automotive gives the prompt with the never button; NEVER or
                            // automotive finishes the activity instead.
                            if (autoSignInOption == AutoSignInOption.NEVER || isAutomotive) {
                                emitDismissedState()
                            } else {
                                showAutoSignIn()
                            }
                        } else {
                            emitDismissedState()
                        }
                    }
                }
            }
        }
    }
}
