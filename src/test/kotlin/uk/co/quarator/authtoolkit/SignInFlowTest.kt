/*
 * Drives the auth toolkit end to end under Robolectric against the ID service run by
 * IdServiceStandIn. It covers native, web view and cancelled sign-ins, refused passwords, token
 * refresh, sign-out, account linking and profile switching. setUp seeds the service with one
 * account that has one child profile, points the toolkit's config URLs at it, and builds the
 * toolkit from its real dependency factory with two overrides. It then blocks until the ID config
 * endpoints have loaded. Outcomes arrive asynchronously through recorder, which appends event
 * names to events, and each test waits on those names with awaitUntil before asserting.
 */
package uk.co.quarator.authtoolkit

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityChecker
import uk.co.quarator.authtoolkit.capability.CustomTabPackageProvider
import uk.co.quarator.authtoolkit.domain.ConfigAllowListProvider
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.fallback.FallbackSignInActivity
import uk.co.quarator.authtoolkit.federatedFlow.AuthFederatedFlowProvider
import uk.co.quarator.authtoolkit.startup.CustomTabFlow
import uk.co.quarator.authtoolkit.tabhost.CustomTabHostManager
import uk.co.quarator.authtoolkit.tabhost.CustomTabHostPresenter
import uk.co.quarator.authtoolkit.onetap.OneTapSignInActivity
import uk.co.quarator.authtoolkit.profiles.view.ProfilePickerViewModel
import uk.co.quarator.authtoolkit.profiles.view.ProfilesActivity
import uk.co.quarator.authtoolkit.profiles.view.ProfilesListRecyclerAdapter
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.iDAuth.AndroidAuthManager
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.V5AuthConfig
import uk.co.quarator.iDAuth.v5.AccountLinkingActivity
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent
import uk.co.quarator.iDAuth.v5.simplestore.StoreFileFactory
import uk.co.quarator.iDAuth.v5.simplestore.V5StoreCacheSingleton
import uk.co.quarator.idservice.IdServiceStandIn
import uk.co.quarator.news.app.awaitUntil

/**
 * The toolkit signed in, refreshed and signed out against the ID service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    /**
     * Robolectric's application context. Activities started through it are read back from its
     * shadow, so each launch must be consumed with nextStartedActivity in the order it happened.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val standIn = IdServiceStandIn(CLIENT_ID)
    /**
     * The one account every test signs in with; signIn succeeds only with the password given here.
     */
    private val account = IdServiceStandIn.Account("asha@example.com", "secret", "Asha", "o18")
    private lateinit var toolkit: AuthToolkitAPI
    /**
     * Event names appended by recorder; tests wait for a name to appear rather than checking order
     * or count.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        // Fixes the ANDROID_ID the device reports, so anything derived from it is the same in
        // every test.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Clears the static store singleton and the store cache, so no test starts with state left
        // by an earlier one.
        StoreFileFactory.instance = null
        V5StoreCacheSingleton.getInstance().clearCache()
        // Adds the child profile "child-1" before the account is handed to the service; the
        // profile picker and switching tests depend on it.
        account.children += "child-1" to "Kit"
        standIn.addAccount(account)
        standIn.start()
        // Set before the toolkit is initialised below, so its remote config is fetched from the
        // service.
        RemoteConfigRepo.configUrl = standIn.url("/toolkit/config")
        // The callback URL here is the one the web view tests feed back as the intercepted
        // redirect.
        val config = V5AuthConfig("https://app.example/callback", CLIENT_ID, "app", standIn.url("/idcta/config"), "news", false)
        // copy replaces two dependencies: sign-out work runs on the calling thread, and the
        // federated flow uses Custom Tabs with an app-link check that always passes.
        toolkit = AuthToolkit.internalInitialiseToolkit(
            AuthToolkitDependencyFactory().getDependencies(context, "app-key", config)
                .copy(signOutRunnableExecutor = { it.run() }, federatedFlowProvider = customTabsWithVerifiedAppLinks()),
        )
        // Added before any sign-in so no event is missed, and removed again in tearDown.
        toolkit.authManager.addListener(recorder)
        // Waits until the flagpole is an IdctaConfigRepo with a non-empty access token URL, so
        // every test starts with the ID endpoints loaded.
        awaitUntil { AuthToolkit.flagpole.let { it is uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo && it.lastKnownEndpoints.accessTokenUrl.isNotEmpty() } }
    }

    @After
    fun tearDown() {
        toolkit.authManager.removeListener(recorder)
        // Resets the toolkit's provider and stops this instance's service, so the next test
        // initialises against its own service.
        toolkit.developerAPI.resetProvider()
        standIn.shutdown()
    }

    /**
     * Maps each callback to a short name. Marketing opt-in and sign-out failure are not recorded,
     * so no test can wait on them.
     */
    private val recorder = object : AuthorizationEventListener {
        override fun onActiveUserChanged() { events += "activeUserChanged" }
        override fun onMarketingOptInReceived(event: MarketingOptInEvent?) {}
        override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent?) { events += "refreshed" }
        override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent?) { events += "refreshFailed" }
        override fun onSignInCancelled(event: SignInCancelledEvent?) { events += "cancelled" }
        override fun onSignIn(event: SignedInEvent?) { events += "signedIn" }
        override fun onSignInFailed(event: SignInFailedEvent?) { events += "signInFailed" }
        override fun onSignedOut(event: SignedOutEvent?) { events += "signedOut" }
        override fun onSignOutFailed(event: SignOutFailedEvent?) {}
    }

    /** Runs the sign-in: one-tap finds no saved credential, so the native screen takes the credentials. */
    private fun signIn(password: String): NativeSignInActivity {
        // signIn launches one-tap first. Each nextStartedActivity read consumes the launched
        // intent, so the one-tap and native reads must come in this order.
        toolkit.authManager.signIn()
        val oneTap = shadowOf(context).nextStartedActivity
        assertEquals(OneTapSignInActivity::class.java.name, oneTap.component?.className)
        // setup runs the one-tap activity through its lifecycle, which is what launches the native
        // screen read next.
        Robolectric.buildActivity(OneTapSignInActivity::class.java, oneTap).setup()
        val native = shadowOf(context).nextStartedActivity
        assertEquals(NativeSignInActivity::class.java.name, native.component?.className)
        val activity = Robolectric.buildActivity(NativeSignInActivity::class.java, native).setup().get()
        // Submits the credentials through the view model. The outcome arrives asynchronously, so
        // callers wait on events or on the UI state.
        activity.signInViewModel.signIn(account.username, password)
        return activity
    }

    @Test
    fun aSignInCompletedAgainstTheServiceLeavesASignedInUserWithAnAccessToken() {
        signIn("secret")
        awaitUntil { "signedIn" in events }

        val user = toolkit.authManager.signedInUser
        assertTrue(toolkit.authManager.isSignedIn())
        assertEquals("Asha", user?.displayName())
        assertEquals(UserType.ACCOUNT, user?.userType)
        assertTrue(user!!.token.tokenValue.isNotEmpty())
        // The request metadata carries the access token as a Bearer Authorization header.
        assertEquals("Bearer ${user.token.tokenValue}", toolkit.authManager.createAuthenticatedRequestMetadata().headers["Authorization"])
    }

    @Test
    fun aWebViewSignInSignsTheUserIn() {
        // An uplift sign-in opens the web view fallback instead of one-tap, as the assertion below
        // requires.
        toolkit.authManager.signInWithUplift("uplift")
        val web = shadowOf(context).nextStartedActivity
        assertEquals(FallbackSignInActivity::class.java.name, web.component?.className)
        val controller = Robolectric.buildActivity(FallbackSignInActivity::class.java, web)
        // Set on the created activity before setup, so it is created with the no-toolbar theme.
        controller.get().setTheme(uk.co.quarator.authtoolkitwebui.R.style.authtoolkit_noToolbarTheme)
        val activity = controller.setup().get()

        // The value signInPage returns for these credentials is appended as the code parameter, as
        // if the web view had been redirected to the callback.
        activity.onInterceptedWebViewUrl("https://app.example/callback?code=" + standIn.signInPage(account.username, "secret"))
        awaitUntil { "signedIn" in events }

        assertEquals("Asha", toolkit.authManager.signedInUser?.displayName())
    }

    @Test
    fun aWebViewSignInCompletesWhenTheSystemDestroysTheFinishedActivity() {
        val controller = startWebViewSignIn()
        val activity = controller.get()

        activity.onInterceptedWebViewUrl("https://app.example/callback?code=" + standIn.signInPage(account.username, "secret"))
        // Only if the activity finished itself is it driven through pause, stop and destroy, as
        // the system would do; sign-in must still complete after that.
        if (activity.isFinishing) controller.pause().stop().destroy()
        awaitUntil { "signedIn" in events }

        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWebViewRedirectWithAParameterWithoutValueSignsTheUserIn() {
        val activity = startWebViewSignIn().get()

        // newUser has no value, and the code parameter after it must still be found.
        activity.onInterceptedWebViewUrl("https://app.example/callback?newUser&code=" + standIn.signInPage(account.username, "secret"))
        awaitUntil { "signedIn" in events }

        assertEquals("Asha", toolkit.authManager.signedInUser?.displayName())
    }

    @Test
    fun backingOutOfAWebViewSignInReportsTheCancel() {
        val activity = startWebViewSignIn().get()

        // Backing out of the web view reports a cancel rather than a failure, and leaves no user.
        activity.onBackPressed()
        awaitUntil { "cancelled" in events }

        assertFalse(toolkit.authManager.isSignedIn())
    }

    @Test
    fun aRefusedSignInLeavesNoUser() {
        val activity = signIn("wrong")
        // A refused password shows up only as error state in the view model, not as a recorder
        // event, so the wait is on uiState.
        awaitUntil { activity.signInViewModel.uiState.value.errorState.errorPresent }

        assertEquals(SignInErrorType.AUTHENTICATION_ERROR, activity.signInViewModel.uiState.value.errorState.errorType)
        assertFalse(toolkit.authManager.isSignedIn())
        assertNull(toolkit.authManager.signedInUser)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        // With a zero lifetime the issued access token is already expired, so validate() is false
        // right after sign-in.
        standIn.expiresInSeconds = 0
        signIn("secret")
        awaitUntil { "signedIn" in events }
        // The validator reads the active user's token from the same simple store the manager's
        // profile dependencies hold.
        val validator = ActiveUserAccessTokenValidator(simpleStoreOf(toolkit.authManager as AndroidAuthManager))
        val expired = toolkit.authManager.signedInUser!!.token.tokenValue
        assertFalse(validator.validate())

        // Tokens issued from here on last an hour, so the refreshed token passes validation and
        // differs from the expired one.
        standIn.expiresInSeconds = 3600
        var completed = false
        // Completion is observed on this per-call listener, not on recorder's "refreshed".
        toolkit.authManager.refreshTokens(object : RefreshEventListener {
            override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent) { completed = true }
            override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent) {}
        })
        awaitUntil { completed }

        assertTrue(validator.validate())
        assertNotEquals(expired, toolkit.authManager.signedInUser!!.token.tokenValue)
    }

    @Test
    fun signingOutClearsTheUser() {
        signIn("secret")
        awaitUntil { "signedIn" in events }

        toolkit.authManager.signOut()
        awaitUntil { "signedOut" in events }

        assertFalse(toolkit.authManager.isSignedIn())
        assertNull(toolkit.authManager.signedInUser)
    }

    @Test
    fun linkingAnAdultAccountSendsAnAuthCodeToTheThirdParty() {
        signIn("secret")
        awaitUntil { "signedIn" in events }
        // The extras form a third-party linking request; state must come back unchanged in the
        // redirect.
        val intent = android.content.Intent(context, AccountLinkingActivity::class.java)
            .putExtra("client_id", "amazonAlexa").putExtra("state", "s1").putExtra("redirect_uri", "https://speaker.example/link")
        val controller = Robolectric.buildActivity(AccountLinkingActivity::class.java, intent)
        controller.get().setTheme(uk.co.quarator.authtoolkitlibrary.R.style.authtoolkit_noToolbarTheme)
        val activity = controller.setup().get()
        val allow = activity.findViewById<android.view.View>(uk.co.quarator.authtoolkitlibrary.R.id.account_linking_allow)
        // The allow button becomes visible only after the activity has loaded, so clicking earlier
        // could hit a hidden view.
        awaitUntil { allow.visibility == android.view.View.VISIBLE }

        allow.performClick()
        awaitUntil { activity.isFinishing }

        // Before finishing, the activity launches the redirect URI with the state and a non-empty
        // authorization code as query parameters.
        val link = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("s1", link.getQueryParameter("state"))
        assertTrue(link.getQueryParameter("code")!!.isNotEmpty())
    }

    @Test
    fun theProfilePickerListsTheAccountAndItsProfiles() {
        signIn("secret")
        awaitUntil { "signedIn" in events }
        // A plain host activity, since showProfilePicker starts ProfilesActivity from the activity
        // it is given and the intent is read from that host's shadow.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        toolkit.authManager.showProfilePicker(host, null)
        val controller = Robolectric.buildActivity(ProfilesActivity::class.java, shadowOf(host).nextStartedActivity)
        controller.get().setTheme(uk.co.quarator.authtoolkitlibrary.R.style.authtoolkit_noToolbarTheme)
        val list = controller.setup().get().findViewById<androidx.recyclerview.widget.RecyclerView>(uk.co.quarator.authtoolkitlibrary.R.id.profiles_list)
        // The adapter fills asynchronously, so the test waits until it has items.
        awaitUntil { list.adapter!!.itemCount > 0 }

        val items = (list.adapter as ProfilesListRecyclerAdapter).profileItemUIModels
        // The account comes first, then its child profile, then the add-child entry, and the
        // account is marked as selected.
        assertEquals(listOf("Asha", "Kit", "Add child"), items.map { it.monikerText })
        assertTrue(items[0].isCurrentlySelected)
    }

    @Test
    fun switchingToAProfileTellsTheActiveUserListener() {
        signIn("secret")
        awaitUntil { "signedIn" in events }
        val manager = toolkit.authManager as AndroidAuthManager
        // Builds a picker view model from the manager's profile dependencies, so the switch runs
        // without the picker screen.
        val picker = ProfilePickerViewModel(manager.profileDependencies(null, true, null))

        // The id is the one registered in setUp. Selecting it makes the child profile the active
        // user and fires onActiveUserChanged.
        picker.onProfileSelected("child-1")
        awaitUntil { "activeUserChanged" in events }

        val user = toolkit.authManager.signedInUser
        assertEquals(UserType.PROFILE, user?.userType)
        assertEquals("Kit", user?.displayName())
        // The profile user still carries a token after the switch.
        assertNotNull(manager.signedInUser?.token)
    }

    /**
     * The device's domain verification service, which Robolectric lacks, is taken to have verified
     * the app's links; the Custom Tab check then runs as on a device.
     */
    private fun startWebViewSignIn(): ActivityController<FallbackSignInActivity> {
        toolkit.authManager.signInWithUplift("uplift")
        val controller = Robolectric.buildActivity(FallbackSignInActivity::class.java, shadowOf(context).nextStartedActivity)
        controller.get().setTheme(uk.co.quarator.authtoolkitwebui.R.style.authtoolkit_noToolbarTheme)
        return controller.setup()
    }

    /**
     * Real Custom Tab checker and presenter, with an AppLinkVerifier whose appLinksVerified always
     * returns true.
     */
    private fun customTabsWithVerifiedAppLinks() = AuthFederatedFlowProvider().apply {
        val verifiedAppLinks = object : uk.co.quarator.authtoolkit.capability.interfaces.AppLinkVerifier {
            override fun appLinksVerified() = true
        }
        setFederatedFlowPresenter(
            CustomTabFlow(
                CustomTabCapabilityChecker(ConfigAllowListProvider(), CustomTabPackageProvider(context), verifiedAppLinks),
                CustomTabHostPresenter(CustomTabHostManager(context)),
            ),
        )
    }

    /**
     * Uses the same profileDependencies arguments as the switching test.
     */
    private fun simpleStoreOf(manager: AndroidAuthManager) =
        manager.profileDependencies(null, true, null).simpleStore

    private companion object {
        /**
         * The same client id is given to IdServiceStandIn and to V5AuthConfig, so both sides agree
         * on it.
         */
        const val CLIENT_ID = "news-app"
    }
}
