/*
 * Native sign-in callbacks: two suspending calls return Result values for credentials and an auth
 * code; the rest report viewed screens, share choice, success and cancel.
 */
package uk.co.quarator.authtoolkitnativeauthui

import uk.co.quarator.authtoolkitshared.AutoSignInOption

public interface NativeSignInCallback {
    public suspend fun signIn(username: String, password: String): Result<String>
    public suspend fun exchange(authCode: String): Result<Boolean>
    public fun onSignInShare(autoSignInOptInChoice: AutoSignInOption, autoSignInOptionText: String)
    public fun onSuccess()
    public fun onRegistrationViewed()
    public fun onSignInViewed()
    public fun onCancel()
    public fun onHelpViewed(helpText: String)
}
