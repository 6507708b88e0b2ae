/*
 * Checks when SplashViewModel asks for sign-in: only for a signed-out user on the UK app, and only
 * until maybeLater is called.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.analytics.sign_in.NoSignInProvider
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.TestAppInfo

class SplashViewModelTest {

    /**
     * Delegates every member to NoSignInProvider except isSignedIn, which is fixed at true.
     */
    private val signedIn: SignInProvider = object : SignInProvider by NoSignInProvider() {
        override val isSignedIn = true
    }

    @Test
    fun `the UK app asks a signed-out user to sign in until maybe later`() {
        val viewModel = SplashViewModel(NoSignInProvider(), TestAppInfo(isUKApp = true))

        assertTrue(viewModel.showSignInPrompt())
        // After maybeLater, later calls on the same view model no longer ask for the prompt.
        viewModel.maybeLater()
        assertFalse(viewModel.showSignInPrompt())
    }

    @Test
    fun `a signed-in user and the other apps get no prompt`() {
        assertFalse(SplashViewModel(signedIn, TestAppInfo(isUKApp = true)).showSignInPrompt())
        assertFalse(SplashViewModel(NoSignInProvider(), TestAppInfo(isUKApp = false)).showSignInPrompt())
    }
}
