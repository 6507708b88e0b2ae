/*
 * Tests the two sign-in providers against a local identity server that knows one account. Each
 * test starts with the store cache cleared and config URLs pointing at that server.
 * NoSignInProvider must stay signed out and return no headers, even after launchSignInActivity.
 * RealAuthToolkit must return no headers before the toolkit exists. AuthToolkitSignInProvider must
 * report no user until a sign-in completes through the fallback web activity. After that it must
 * report the account's display name and a Bearer Authorization header, and a listener added twice
 * must hear of the sign-in once.
 */
package uk.co.quarator.analytics.sign_in

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.RemoteConfigRepo
import uk.co.quarator.authtoolkit.fallback.FallbackSignInActivity
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.iDAuth.v5.simplestore.StoreFileFactory
import uk.co.quarator.iDAuth.v5.simplestore.V5StoreCacheSingleton
import uk.co.quarator.idservice.IdServiceStandIn
import uk.co.quarator.news.app.awaitUntil

/** The sign-in providers report signed-in state: never for NoSignInProvider, the toolkit's for the toolkit one. */
@RunWith(RobolectricTestRunner::class)
class SignInProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val standIn = IdServiceStandIn(CLIENT_ID)
    private val account = IdServiceStandIn.Account("asha@example.com", "secret", "Asha", "o18")

    @Before
    fun setUp() {
        // A fixed ANDROID_ID keeps every run on the same device value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Clearing the store factory and the V5 cache keeps tokens saved by an earlier test out of
        // this one, so each test begins signed out.
        StoreFileFactory.instance = null
        V5StoreCacheSingleton.getInstance().clearCache()
        standIn.addAccount(account)
        standIn.start()
        // Set before any test builds a provider, so the toolkit reads its remote config from the
        // local server.
        RemoteConfigRepo.configUrl = standIn.url("/toolkit/config")
    }

    @After
    fun tearDown() {
        // The toolkit allows one instance per process; the provider keeps no handle to reset it.
        AuthToolkit::class.java.getDeclaredField("toolkit").apply { isAccessible = true }.set(null, null)
        standIn.shutdown()
    }

    @Test
    fun noSignInProviderIsNeverSignedIn() {
        val provider = NoSignInProvider()
        provider.launchSignInActivity()

        assertFalse(provider.isSignedIn)
        assertNull(provider.signedInUser)
        assertTrue(provider.authenticationHeaders.isEmpty())
    }

    @Test
    fun toolkitHasNoAuthenticationHeadersBeforeItIsInitialised() {
        // Clears the toolkit singleton first, so this test sees an uninitialised toolkit even if
        // an earlier test in the process created one.
        AuthToolkit::class.java.getDeclaredField("toolkit").apply { isAccessible = true }.set(null, null)

        assertTrue(RealAuthToolkit().authenticationHeaders().isEmpty())
    }

    @Test
    fun toolkitProviderReportsTheToolkitsUserAndSignInOnce() {
        // The config's URLs point at the local server, and its redirect URL is the one the sign-in
        // step below hands back to the web activity.
        val config = SignInConfig(
            "https://app.example/callback", CLIENT_ID, "app", standIn.url("/idcta/config"), "news", false,
            "api-key", "news", standIn.url("/notifications")
        )
        val provider = AuthToolkitSignInProvider(context, Observable.just(config))
        val events = mutableListOf<String>()
        val listener = object : SignInListener {
            override fun onActiveUserChanged() {}
            override fun onRefreshTokenCompleted() {}
            override fun onRefreshTokenFailed() {}
            override fun onSignIn() { events += "signIn" }
            override fun onSignInCancelled() {}
            override fun onSignInFailed() {}
            override fun onSignedOut() { events += "signedOut" }
        }
        provider.addOnSignInListener(listener)
        // Adding the same listener twice checks that it is held once: the events list must end
        // with a single signIn.
        provider.addOnSignInListener(listener)
        // Waits until the IDCTA config from the local server has loaded an access-token endpoint,
        // so the sign-in below starts with its endpoints known.
        awaitUntil { (AuthToolkit.flagpole as? IdctaConfigRepo)?.lastKnownEndpoints?.accessTokenUrl?.isNotEmpty() == true }

        assertFalse(provider.isSignedIn)
        assertNull(provider.signedInUser)
        assertTrue(provider.authenticationHeaders.isEmpty())

        AuthToolkit.authManager.signInWithUplift("uplift")
        // signInWithUplift starts the fallback sign-in activity; its Intent is taken from the
        // shadow application and used to build that activity.
        val controller = Robolectric.buildActivity(FallbackSignInActivity::class.java, shadowOf(context).nextStartedActivity)
        // The theme is set before setup so the activity's views are built with the toolkit's
        // no-toolbar theme.
        controller.get().setTheme(uk.co.quarator.authtoolkitwebui.R.style.authtoolkit_noToolbarTheme)
        // Rather than loading pages, the intercepted callback URL carries the code the local
        // server issued for the account's credentials, which completes the sign-in.
        controller.setup().get().onInterceptedWebViewUrl("https://app.example/callback?code=" + standIn.signInPage(account.username, "secret"))
        // The sign-in completes asynchronously, so the test waits for the listener before
        // asserting.
        awaitUntil { "signIn" in events }

        assertEquals(listOf("signIn"), events)
        assertTrue(provider.isSignedIn)
        assertEquals("Asha", provider.signedInUser?.displayName)
        assertTrue(provider.authenticationHeaders["Authorization"]!!.startsWith("Bearer "))
    }

    companion object {
        const val CLIENT_ID = "news-app"
    }
}
