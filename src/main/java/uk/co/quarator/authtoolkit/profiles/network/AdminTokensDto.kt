/*
 * Gson shape of a token response, with each JSON key mapped by SerializedName and @Keep keeping
 * the class through shrinking, and every field nullable so that an absent key leaves it null.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AdminTokensDto(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("id_token")
    val idToken: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("refresh_token")
    val refreshToken: String?
)
