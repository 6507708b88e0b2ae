/*
 * Launches NativeSignInActivity alone under Robolectric and checks that its Compose content has a
 * node tagged login_screen. The callback and automotive flag are set on
 * NativeSignInDependencyProvider before the activity is built.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkitnativeauthui.ui.FakeCallback

@RunWith(RobolectricTestRunner::class)
class NativeSignInScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theNativeSignInScreenShowsItsLoginRoute() {
        NativeSignInDependencyProvider.setSignInCallback(FakeCallback)
        NativeSignInDependencyProvider.setAutomotive(false)

        Robolectric.buildActivity(NativeSignInActivity::class.java).setup()

        composeRule.onNodeWithTag("login_screen").assertExists()
    }
}
