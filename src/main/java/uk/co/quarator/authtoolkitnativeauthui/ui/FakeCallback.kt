/*
 * Stub NativeSignInCallback whose listener hooks do nothing and whose suspend calls succeed at
 * once: signIn returns a code and exchange returns true. With the view model, non-empty
 * credentials therefore always reach onSuccess, then either dismissal or the auto sign-in prompt.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import uk.co.quarator.authtoolkitnativeauthui.NativeSignInCallback
import uk.co.quarator.authtoolkitshared.AutoSignInOption

object FakeCallback : NativeSignInCallback {
    override fun onCancel() {
        // No-op
    }

    override fun onHelpViewed(helpText: String) {
        // No-op
    }

    override fun onRegistrationViewed() {
        // No-op
    }

    override fun onSignInViewed() {
        // No-op
    }

    override fun onSignInShare(
        autoSignInOptInChoice: AutoSignInOption,
        autoSignInOptionText: String,
    ) {
        // No-op
    }

    override fun onSuccess() {
        // No-op
    }

    override suspend fun signIn(
        username: String,
        password: String,
    ): Result<String> = Result.success("")

    override suspend fun exchange(authCode: String): Result<Boolean> = Result.success(true)
}
