/*
 * Callbacks through which a web sign-in reports, including the code exchange and the auto sign-in
 * choice made on success.
 */
package uk.co.quarator.authtoolkit.startup.interfaces

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The outcome of a web sign-in (Custom Tab or web view).
 */
interface SignInCallBack {
    /** Exchanges the redirect's code for tokens; the result tells whether the user signed in. */
    suspend fun exchange(authResponse: AuthResponse): Result<Boolean>
    /**
     * CustomTabFlow passes the presenter's three values straight through.
     */
    fun onSuccess(authResponse: AuthResponse, autoSignInOptInChoice: AutoSignInOption?, autoSignInOptionText: String?)
    fun onFailure()
    fun onCancel()
}
