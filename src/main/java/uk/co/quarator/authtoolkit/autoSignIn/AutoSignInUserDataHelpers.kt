/*
 * Turns a JSON string into AutoSignInUserData through the Gson DTO and fills defaults for absent
 * optional fields.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import com.google.gson.Gson
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class AutoSignInUserDataHelpers {

    /**
     * A missing timestamp becomes 0, a missing option becomes NOT_NOW and a missing flag becomes
     * false. A missing userPseudonym throws, and the caller turns that into null.
     */
    private fun AutoSignInUserDataDTO.toAutoSignInUserData() = AutoSignInUserData(token, tokenStoredTimestamp
        ?: 0L, userPseudonym!!, autoSignInOption
        ?: AutoSignInOption.NOT_NOW, globalSignOutCalled ?: false)

    /**
     * Any parse or conversion exception returns null, so callers cannot tell malformed JSON from
     * JSON that lacks userPseudonym.
     */
    fun parseAutoSignInUserData(json: String, gson: Gson): AutoSignInUserData? {
        return try {
            val autoSignInUserDataDTO = gson.fromJson(json, AutoSignInUserDataDTO::class.java)
            autoSignInUserDataDTO.toAutoSignInUserData()
        } catch (e: Exception) {
            null
        }
    }
}
