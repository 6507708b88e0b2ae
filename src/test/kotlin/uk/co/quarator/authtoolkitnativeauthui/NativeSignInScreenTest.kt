/*
 * Robolectric tests of native sign-in. One test launches the activity after configuring the shared
 * dependency provider and checks that the node tagged as the login screen exists. The other drives
 * the view model directly, with a callback whose sign-in fails with an IOException, and checks
 * which error type the UI state reports.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkitnativeauthui.ui.FakeCallback
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType

@RunWith(RobolectricTestRunner::class)
class NativeSignInScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theNativeSignInScreenShowsItsLoginRoute() {
        // Both settings are made before the activity is built, so they are in place when it
        // starts.
        NativeSignInDependencyProvider.setSignInCallback(FakeCallback)
        NativeSignInDependencyProvider.setAutomotive(false)

        Robolectric.buildActivity(NativeSignInActivity::class.java).setup()

        // The empty compose rule finds the content of the activity built above by its test tag.
        composeRule.onNodeWithTag("login_screen").assertExists()
    }

    @Test
    fun aSignInThatFailsWithANetworkErrorShowsAnError() {
        // Delegates every callback member to FakeCallback except signIn, which always fails.
        val offline = object : NativeSignInCallback by FakeCallback {
            override suspend fun signIn(username: String, password: String): Result<String> =
                Result.failure(java.io.IOException("offline"))
        }
        // Auto sign-in is turned off and no auto sign-in option is given, so signIn below is the
        // only sign-in attempt.
        val viewModel = NativeSignInViewModel(offline, isAutomotive = false, autoSignInEnabled = false, autoSignInOption = null)

        viewModel.signIn("asha@example.com", "secret")

        // Checked straight after signIn returns, with no waiting. A network IOException is
        // expected to show as SERVER_ERROR.
        assertEquals(SignInErrorType.SERVER_ERROR, viewModel.uiState.value.errorState.errorType)
    }
}
