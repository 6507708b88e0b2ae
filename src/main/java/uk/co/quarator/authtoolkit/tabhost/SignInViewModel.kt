/*
 * Holds the state of one sign-in and turns the returned deep link into UI models for
 * SignInActivity. handleDeepLinkUri exchanges the auth code through the callback in viewModelScope
 * and posts a model. The activity reacts to that model and may later call signInSuccess, which
 * relies on the link that handleDeepLinkUri stored.
 */
package uk.co.quarator.authtoolkit.tabhost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class SignInViewModel(
    private val customTab: Boolean,
    val signInCallback: SignInCallBack?,
    val url: String,
    val webViewClient: InterceptingWebViewClient?,
    private val autoSignInEnabled: Boolean,
    private val readAutoSignInOption: AutoSignInOption?
) : ViewModel() {

    /**
     * Observed by SignInActivity; each posted value selects a dialog, a finish or a failure
     * cleanup.
     */
    val uiModelLiveData = MutableLiveData<CCTSignInModel>()

    private lateinit var deepLinkUri: DeepLinkUri

    fun isCustomTab(): Boolean {
        return customTab
    }

    fun handleDeepLinkUri(deepLinkUri: DeepLinkUri?) {
        // A null link, or one without an auth code, skips the exchange and takes the onFailure
        // branch at the end.
        deepLinkUri?.authCode?.let { code ->
            this.deepLinkUri = deepLinkUri
            viewModelScope.launch {
                signInCallback?.let { callback ->
                    val authResponse = AuthResponse(deepLinkUri.authCode.toString(), deepLinkUri.marketingOptIn)
                    val isNewUser = callback.exchange(authResponse)

                    // exchange returns a Result whose value says whether the user is new; a failed
                    // exchange posts FINISH_POST_FAILURE without calling onFailure here.
                    if (isNewUser.isFailure) {
                        uiModelLiveData.postValue(CCTSignInModel.FINISH_POST_FAILURE)
                    }

                    if (isNewUser.isSuccess) {
                        // Example: a new user with auto sign-in on and a stored NOT_NOW option
                        // gets NEVER_SHOW_CREDENTIALS_PROMPT, so the dialog also offers "never"; a
                        // stored NEVER skips the dialog and posts FINISH.
                        if (isNewUser.getOrNull() == true && autoSignInEnabled) {
                            uiModelLiveData.postValue(CCTSignInModel.SAVE_CREDENTIALS_PROMPT)
                            when (readAutoSignInOption) {
                                AutoSignInOption.NOT_NOW -> uiModelLiveData.postValue(CCTSignInModel.NEVER_SHOW_CREDENTIALS_PROMPT)
                                AutoSignInOption.NEVER -> uiModelLiveData.postValue(CCTSignInModel.FINISH)
                                else -> uiModelLiveData.postValue(CCTSignInModel.SAVE_CREDENTIALS_PROMPT)
                            }
                        } else {
                            // A value other than true, or auto sign-in being off, finishes the
                            // sign-in without a prompt.
                            uiModelLiveData.postValue(CCTSignInModel.FINISH)
                        }
                    }
                }
            }
        } ?: run {
            signInCallback?.onFailure()
            uiModelLiveData.postValue(CCTSignInModel.FINISH_POST_FAILURE)
        }
    }

    /**
     * handleDeepLinkUri must first have stored a link with an auth code; otherwise reading the
     * lateinit deepLinkUri throws.
     */
    fun signInSuccess(autoSignInOption: AutoSignInOption?, autoSignInOptionText: String?) {
        signInCallback?.onSuccess(
            AuthResponse(deepLinkUri.authCode.toString(), deepLinkUri.marketingOptIn),
            autoSignInOption,
            autoSignInOptionText
        )
    }
}
