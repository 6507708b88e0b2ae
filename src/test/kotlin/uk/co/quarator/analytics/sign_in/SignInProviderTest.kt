package uk.co.quarator.analytics.sign_in

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-in providers report signed-in state: never for NoSignInProvider. */
class SignInProviderTest {
    @Test
    fun noSignInProviderIsNeverSignedIn() {
        val provider = NoSignInProvider()
        provider.launchSignInActivity()
        provider.register()

        assertFalse(provider.isSignedIn)
        assertNull(provider.signedInUser)
        assertTrue(provider.authenticationHeaders.isEmpty())
    }
}
