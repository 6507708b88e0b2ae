/*
 * Implements the toolkit's sign-in, refresh, sign-out and profile entry points without caching any
 * user state, so every check reads the encrypted store afresh. Every sign-out ends in clearUser,
 * which wipes the store, the web cookies and the local login database before broadcasting a
 * SignedOutEvent. User-requested sign-outs first run the pre-sign-out task on the sign-out
 * executor, while forced and revoked-token ones clear at once on the caller's thread. Construction
 * has side effects: it sends a version stat, fills the static account-linking provider with this
 * instance, and may auto-sign-in or clear the user. Profile screens get fresh dependencies on each
 * launch that call back into this manager.
 */
package uk.co.quarator.iDAuth

import android.app.Activity
import android.util.Log
import uk.co.quarator.authtoolkit.AuthToolkitVersionStatSender
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.Reporter
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.accountlinking.AccountLinkingDependencyProvider
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkit.profiles.domain.PerformSignOutResult
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.cookies.IDAuthCookieManager
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent
import uk.co.quarator.iDAuth.v5.V5AuthorizationCoordinator
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * The toolkit's [AuthManager]: the signed-in user is whatever the encrypted store holds; sign-in
 * goes through the authorization coordinator, refreshes through the refresh coordinator, and
 * events go out through the process-wide dispatcher.
 */
class AndroidAuthManager(
    private val authConfiguration: InternalAuthConfig,
    private val simpleStore: SimpleStore,
    private val httpClient: BBCHttpClient,
    private val cookieManager: CookieManagerFacade,
    private val configRepo: ConfigRepo,
    private val coordinator: V5AuthorizationCoordinator,
    private val eventConsumerProvider: EventConsumerProvider,
    private val idctaConfigRepo: IdctaConfigRepo,
    authToolkitVersionStatSender: AuthToolkitVersionStatSender,
    private val preSignOutTaskRegistry: PreSignOutTaskRegistry,
    private val signOutRunnableExecutor: SignOutRunnableExecutor,
    private val reporter: Reporter,
    private val tokenProvider: TokenProvider,
    private val autoSignInPerformer: AutoSignInPerformer,
    private val tokenRefreshCoordinator: RefreshCoordinator,
    private val autoSignInStorage: Storage,
    private val loginProviderWriter: LoginProviderWriter,
) : AuthManager, ProfileSelectionTokenRefresher, SignOutPerformer {

    /**
     * Shared with every other user of the singleton, so a listener added here also hears events
     * sent by other code through the same dispatcher.
     */
    private val dispatcher = AuthorizationEventDispatcherSingleton.getInstance()
    /**
     * Only disableProfiles changes this, and nothing sets it back. Once it is off,
     * showProfilePicker reports notShown for the rest of this manager's life; showAccountManager
     * never checks it.
     */
    private var profilesEnabled = true

    /**
     * The provider's static fields are overwritten on every construction, so account linking uses
     * whichever manager was built last.
     */
    init {
        authToolkitVersionStatSender.sendVersionStat()
        AccountLinkingDependencyProvider.tokenProvider = tokenProvider
        AccountLinkingDependencyProvider.authManager = this
        AccountLinkingDependencyProvider.signOutPerformer = this
        AccountLinkingDependencyProvider.eventConsumerProvider = eventConsumerProvider
        AccountLinkingDependencyProvider.configRepo = configRepo
        // Auto-sign-in is tried only when the store yields no user. A user who is already signed
        // in is kept unless the global sign-out option is set.
        if (!isSignedIn()) {
            autoSignInPerformer.autoSignInIfTokensAvailable()
        } else if (autoSignInPerformer.getGlobalSignOutOption()) {
            // Another app of the family signed this user out everywhere.
            clearUser(SignedOutEvent.REASON_USER_REQUESTED)
        }
    }

    /**
     * A failed store read (StorageResult.Failure) gives a null user, so it counts as signed out.
     */
    override fun isSignedIn(): Boolean = signedInUser != null

    /**
     * Read anew on each access, so it reflects profile switches and clearUser at once. Store
     * errors become null.
     */
    override val signedInUser: AuthUser?
        get() = ActiveAuthUserStore(simpleStore).getActiveAuthUserResult().valueOrNull

    /**
     * A null listener is ignored here, and removeListener below follows the same rule.
     */
    override fun addListener(listener: AuthorizationEventListener?) {
        listener?.let { dispatcher.addListener(it) }
    }

    override fun removeListener(listener: AuthorizationEventListener?) {
        listener?.let { dispatcher.removeListener(it) }
    }

    /**
     * The auto-sign-in state and the most recent option are read at call time and handed to the
     * coordinator; register below passes the same two inputs.
     */
    override fun signIn() = coordinator.signIn(
        isAutoSignInEnabled = autoSignInPerformer.isAutoSignInEnabled(),
        mostRecentSignInOption = autoSignInPerformer.mostRecentAutoSignInOption,
    )

    override fun signInWithUplift(authPolicyOrJointFlowId: String) = coordinator.signInWithUplift(authPolicyOrJointFlowId)

    override fun register() = coordinator.register(
        isAutoSignInEnabled = autoSignInPerformer.isAutoSignInEnabled(),
        mostRecentSignInOption = autoSignInPerformer.mostRecentAutoSignInOption,
    )

    override fun registerWithUplift(authPolicyOrJointFlowId: String) = coordinator.registerWithUplift(authPolicyOrJointFlowId)

    /**
     * Links the account of an adult user: actionSuccess for an adult, actionFailure otherwise. A
     * signed-out user is asked to sign in first.
     */
    override fun accountLink(actionSuccess: () -> Unit, actionFailure: () -> Unit, accountLinkClientId: String?, activity: Activity?) {
        // The age bracket is read when the lambda runs, not when it is built, so a run after
        // sign-in sees the new user. A missing user, or any bracket other than ADULT, takes
        // actionFailure.
        val checkAge = { if (signedInUser?.ageBracket() == ADULT) actionSuccess() else actionFailure() }
        if (isSignedIn()) {
            checkAge()
        } else {
            // forceWebView and the activity are passed only on this path, and accountLinkClientId
            // may be null.
            coordinator.signIn(accountLinkingCallback = checkAge, clientId = accountLinkClientId, forceWebView = true, activity = activity)
        }
    }

    /**
     * A missing token or a failed read throws NotAuthorizedException carrying the client id, and
     * no metadata is built.
     */
    override fun createAuthenticatedRequestMetadata(): AuthorizedRequestMetadata {
        val token = TokenStore(simpleStore).getActiveUserAccessTokenResult().valueOrNull?.accessToken
            ?: throw NotAuthorizedException(authConfiguration.clientId, null)
        return TokenAuthorizedRequestMetadata(token)
    }

    /**
     * Refreshes the active user's tokens: a profile's tokens are refreshed for that profile with the
     * account's refresh token.
     */
    override fun refreshTokens(listener: RefreshEventListener) {
        // A failed read of the profile id counts as no profile, so the refreshed tokens then go to
        // AdminStorage.
        val profileStorage = ActiveProfileStorage(simpleStore)
        val activeProfileId = profileStorage.getActiveProfileIdResult().valueOrNull
        refresh(listener, activeProfileId, if (activeProfileId != null) profileStorage else AdminStorage(simpleStore))
    }

    /**
     * The profile screens call this through profileTokenRefresher for a profile id they choose.
     */
    override fun refreshTokenForProfile(activeProfileId: ActiveProfileId, listener: RefreshEventListener) =
        refresh(listener, activeProfileId, ActiveProfileStorage(simpleStore))

    /**
     * The access token sent is always the admin user's, even when a profile is being refreshed.
     */
    private fun refresh(listener: RefreshEventListener, activeProfileId: ActiveProfileId?, storage: AuthenticationTokensStorage) {
        val tokenStore = TokenStore(simpleStore)
        val refreshToken = tokenStore.getRefreshTokenResult().valueOrNull
        val accessToken = tokenStore.getAdminUserAccessTokenResult().valueOrNull?.accessToken
        // If either token is missing, the request fails at once on the caller's thread with
        // REFRESH_TOKEN_NOT_FOUND. Only this listener hears it; neither the coordinator nor the
        // dispatcher is involved.
        if (refreshToken == null || accessToken == null) {
            listener.onRefreshTokenFailed(
                RefreshTokenFailedEvent(authConfiguration.clientId, "No refresh token", RefreshTokenFailedEvent.REFRESH_TOKEN_NOT_FOUND),
            )
            return
        }
        tokenRefreshCoordinator.refresh(storage, refreshToken, accessToken, listener, activeProfileId)
    }

    /**
     * Runs the pre-sign-out task (e.g. leaving notifications) on the sign-out executor; the user is
     * cleared only when it succeeds.
     */
    override fun signOut() {
        // Returns at once and drops signOutNow's Boolean, so callers learn the outcome only
        // through the dispatcher's onSignOut or onSignOutFailed.
        signOutRunnableExecutor.execute { signOutNow(SignedOutEvent.REASON_USER_REQUESTED) }
    }

    /**
     * Skips the pre-sign-out task and clears the user at once, on the caller's thread. The profile
     * screens reach this through onTokenRevoked.
     */
    override fun signOutDueToRevokedToken() {
        clearUser(SignedOutEvent.REASON_TOKEN_REVOKED)
    }

    /**
     * Shared by both user-requested sign-out paths. It returns true only when the task passed, or
     * none is registered, and the user was cleared. On failure nothing is cleared and listeners
     * get onSignOutFailed.
     */
    private fun signOutNow(reason: Int): Boolean = if (preSignOutTaskRegistry.runPreSignOutTask()) {
        clearUser(reason)
        true
    } else {
        dispatcher.onSignOutFailed(
            SignOutFailedEvent(authConfiguration.clientId, "The pre-sign-out task failed", SignOutFailedEvent.SIGN_OUT_ERROR_PPN_DEREGISTRATION_FAILED),
        )
        false
    }

    /**
     * Every sign-out path ends here. It runs on whatever thread called it.
     */
    private fun clearUser(reason: Int) {
        // Passes false for clearAutoSignIn, so the store is told to keep the auto-sign-in data.
        simpleStore.clearStore(false)
        // A new cookie manager is built each time from the last known blocklist, so config changes
        // are picked up.
        IDAuthCookieManager(cookieManager, authConfiguration, idctaConfigRepo, configRepo.lastKnownConfig.cookieBlocklist).clearCookies()
        loginProviderWriter.deleteLocalDatabase()
        // Sent last, once all local state is gone, so a listener that checks isSignedIn sees
        // false.
        dispatcher.onSignOut(SignedOutEvent(authConfiguration.clientId, reason))
    }

    /**
     * Reports FORCED_SIGN_OUT with the exception's message and logs, then clears on the caller's
     * thread without the pre-sign-out task.
     */
    override fun performForcedSignOut(exception: Throwable) {
        reporter.reportError(FORCED_SIGN_OUT, exception.message)
        Log.w("AUTHTOOLKIT", "Forced sign-out", exception)
        clearUser(SignedOutEvent.REASON_USER_REQUESTED)
    }

    override fun performUserSelectedSignOut(completion: (PerformSignOutResult) -> Unit, signOutOfAllApps: Boolean) {
        signOutRunnableExecutor.execute {
            // The all-apps flag is written before signOutNow runs, whatever its result.
            if (signOutOfAllApps) loginProviderWriter.setLocalSignOutFlag(true)
            // completion runs on the executor's thread, not necessarily the main thread.
            completion(if (signOutNow(SignedOutEvent.REASON_USER_REQUESTED)) PerformSignOutResult.Success else PerformSignOutResult.Failure)
        }
    }

    /** Signs out, then signs in again with a token another app shares. */
    fun testAutoSignIn() {
        // Listeners receive REASON_AUTO_SIGN_IN_TEST for this sign-out. Auto-sign-in is then
        // retried straight away.
        clearUser(SignedOutEvent.REASON_AUTO_SIGN_IN_TEST)
        autoSignInPerformer.autoSignInIfTokensAvailable()
    }

    override fun showAccountManager(activity: Activity, switchingEnabled: Boolean?, accountSwitchAuthoriser: AccountSwitchAuthoriser?) {
        // Opens manager mode with no result listener, and a null switchingEnabled means true. It
        // checks neither profilesEnabled nor sign-in state.
        showProfiles(activity, null, switchingEnabled ?: true, accountSwitchAuthoriser, manager = true)
    }

    override fun showProfilePicker(activity: Activity, profilePickerResultListener: ProfilePickerResultListener?, accountSwitchAuthoriser: AccountSwitchAuthoriser?) {
        // Either condition declines without opening anything, and a given listener hears notShown.
        // The picker always allows switching.
        if (!profilesEnabled || !isSignedIn()) {
            profilePickerResultListener?.notShown()
            return
        }
        showProfiles(activity, profilePickerResultListener, true, accountSwitchAuthoriser, manager = false)
    }

    override fun disableProfiles() {
        profilesEnabled = false
    }

    private fun showProfiles(
        activity: Activity,
        listener: ProfilePickerResultListener?,
        switchingEnabled: Boolean,
        accountSwitchAuthoriser: AccountSwitchAuthoriser?,
        manager: Boolean,
    ) {
        // Dependencies are built again for each launch, so they carry the current config and age
        // bracket.
        uk.co.quarator.authtoolkit.profiles.view.ProfilesActivity.start(
            activity, profileDependencies(listener, switchingEnabled, accountSwitchAuthoriser), manager,
        )
    }

    internal fun profileDependencies(
        listener: ProfilePickerResultListener?,
        switchingEnabled: Boolean,
        accountSwitchAuthoriser: AccountSwitchAuthoriser?,
    ): uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies {
        // Every URL here comes from the last known config; no fetch happens.
        val endpoints = idctaConfigRepo.lastKnownProfilesEndpoints
        // The bracket is the account (admin) user's, not the active profile's. A read failure or a
        // missing user becomes AgeBracketResult.Failed.
        val ageBracket = AdminStorage(simpleStore).getAuthUserResult().valueOrNull?.ageBracket()
        // This manager serves as the refresher and the sign-out performer, and active-user changes
        // are forwarded to the dispatcher's onActiveUserChanged.
        return uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies(
            profilesListUrl = endpoints.profilesListUrl,
            profilesCreateUrl = endpoints.profilesCreateUrl,
            settingsUrl = idctaConfigRepo.lastKnownEndpoints.settingsUrl,
            httpClient = httpClient,
            cookieClearer = IDAuthCookieManager(cookieManager, authConfiguration, idctaConfigRepo, configRepo.lastKnownConfig.cookieBlocklist),
            adminUserAgeBracketResult = ageBracket?.let { uk.co.quarator.authtoolkit.profiles.domain.AgeBracketResult.Success(it) }
                ?: uk.co.quarator.authtoolkit.profiles.domain.AgeBracketResult.Failed("No age bracket for the account"),
            clientId = authConfiguration.clientId,
            profileTokenRefresher = this,
            tokenRefresher = this,
            simpleStore = simpleStore,
            activeUserChangedListener = uk.co.quarator.authtoolkit.profiles.listeners.ActiveUserChangedListener { dispatcher.onActiveUserChanged() },
            signOutPerformer = this,
            profilePickerResultListener = listener,
            idFlagpoleIsGreen = idctaConfigRepo.lastKnownFlagpole == 0,
            defaultMoniker = "",
            eventConsumerProvider = eventConsumerProvider,
            switchingEnabled = switchingEnabled,
            accountSwitchAuthoriser = accountSwitchAuthoriser,
            isAutoSignInEnabled = autoSignInPerformer.isAutoSignInEnabled(),
            onTokenRevoked = { signOutDueToRevokedToken() },
        )
    }

    /**
     * accountLink compares ADULT with ageBracket(); FORCED_SIGN_OUT is the code
     * performForcedSignOut reports.
     */
    private companion object {
        const val ADULT = "o18"
        const val FORCED_SIGN_OUT = 4400
    }
}
