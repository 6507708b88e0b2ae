/*
 * Gson shape of the admin profile's display name and credential, which converts to the domain
 * AdminProfile.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile

@Keep
internal data class ProfileAdminDto(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("credential")
    val credential: String?) {
    /**
     * Copies both fields as they are, nulls included.
     */
    fun toAdminProfile(): AdminProfile {
        return AdminProfile(displayName, credential)
    }
}
