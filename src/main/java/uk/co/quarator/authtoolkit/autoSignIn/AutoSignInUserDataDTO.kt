/*
 * Gives the Gson-mapped shape of stored sign-in data. Every field except token is nullable, so
 * absent JSON keys parse, and AutoSignInUserDataHelpers supplies the defaults.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import com.google.gson.annotations.SerializedName
import uk.co.quarator.authtoolkitshared.AutoSignInOption

data class AutoSignInUserDataDTO(@SerializedName("token") val token: String, @SerializedName("tokenStoredTimestamp") val tokenStoredTimestamp: Long?, @SerializedName("userPseudonym") val userPseudonym: String?,
                                 @SerializedName("autoSignInOption") val autoSignInOption: AutoSignInOption?, @SerializedName("globalSignOutCalled") val globalSignOutCalled: Boolean?)
