package uk.co.quarator.iDAuth

import android.app.Activity
import androidx.annotation.UiThread
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener

/**
 * Entry point for sign-in, registration, sign-out, profile and listener operations. Token refresh
 * comes from TokenRefresher.
 */
interface AuthManager : TokenRefresher {

    /**
     * Must be called on the UI thread. accountSwitchAuthoriser may be omitted and defaults to
     * null.
     */
    @UiThread
    fun showAccountManager(
        activity: Activity,
        switchingEnabled: Boolean?,
        accountSwitchAuthoriser: AccountSwitchAuthoriser? = null
    )

    /**
     * Must be called on the UI thread. accountSwitchAuthoriser may be omitted and defaults to
     * null.
     */
    @UiThread
    fun showProfilePicker(
        activity: Activity,
        profilePickerResultListener: ProfilePickerResultListener?,
        accountSwitchAuthoriser: AccountSwitchAuthoriser? = null
    )

    fun disableProfiles()

    /**
     * Adds an [AuthorizationEventListener] to be notified of authorization events.
     *
     * Remember to [removeListener] when you're done with it!
     * @see removeListener
     */
    fun addListener(listener: AuthorizationEventListener?)

    /**
     * Removes an [AuthorizationEventListener] that has previously been added with [addListener]
     * @see addListener
     */
    fun removeListener(listener: AuthorizationEventListener?)

    /**
     * Triggers display of the SignIn flow. On Success or failure, `actionSuccess` or `actionFailure`
     * will be invoked
     */
    fun accountLink(
        actionSuccess: () -> Unit,
        actionFailure: () -> Unit,
        accountLinkClientId: String?,
        activity: Activity?
    )

    /**
     * Creates the metadata for an authenticated request
     */
    @Throws(NotAuthorizedException::class)
    fun createAuthenticatedRequestMetadata(): AuthorizedRequestMetadata

    /**
     * Triggers sign in with the default policy.
     */
    fun signIn()

    /**
     * Triggers sign in with a specified policy or joint flow id.
     */
    fun signInWithUplift(authPolicyOrJointFlowId: String)

    /**
     * Triggers the registration user journey. If authentication is successful the user will be signed in afterwards.
     */
    fun register()

    /**
     * Triggers the registration user journey with an uplift requirement. If authentication is successful the user will be signed in afterwards.
     */
    fun registerWithUplift(authPolicyOrJointFlowId: String)

    /**
     * Triggers signOut after the user's token has been revoked
     */
    @Throws(SignOutException::class)
    fun signOutDueToRevokedToken()

    /**
     * Triggers signOut
     */
    fun signOut()

    /**
     * @return True if the user is signed in, False otherwise
     */
    fun isSignedIn(): Boolean

    /**
     * @return An AuthUser instance if the user is signed in, null otherwise
     */
    val signedInUser: AuthUser?
}
