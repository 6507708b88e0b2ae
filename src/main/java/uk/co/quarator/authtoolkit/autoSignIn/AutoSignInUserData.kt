/*
 * Holds a sign-in record in which every field is non-null, built from AutoSignInUserDataDTO after
 * defaults are applied.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import uk.co.quarator.authtoolkitshared.AutoSignInOption

data class AutoSignInUserData(val token: String, val tokenStoredTimestamp: Long, val userPseudonym: String, val autoSignInOption: AutoSignInOption, val globalSignOutCalled: Boolean)
